package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.AllVideoListActivity;
import com.ixrovel.maxvideoplayer.activity.NavListener;

public class MainDrawerAllVideosListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerAllVideosListener(NavListener owner) {
        this.owner = owner;
    }

    /**
     * Drawer item that starts AllVideoListActivity and then calls drawerLayout.closeDrawer with the start
     * edge, in the same order as the gradient item.
     */
    @Override
    public void onComplete() {
        Intent intent = new Intent(owner.activity, AllVideoListActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
