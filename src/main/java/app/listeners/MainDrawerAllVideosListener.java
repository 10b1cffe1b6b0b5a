package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import app.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.AllVideoListActivity;
import com.ixrovel.maxvideoplayer.activity.MainActivity.NavListener;

public class MainDrawerAllVideosListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerAllVideosListener(NavListener owner) {
        this.owner = owner;
    }

    /**
     * Drawer item that starts AllVideoListActivity and then calls drawerLayout.a with the start
     * edge, in the same order as the gradient item.
     */
    @Override
    public void onMenuItemSelected() {
        Intent intent = new Intent(owner.activity, AllVideoListActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.drawerLayout.a(GravityCompat.START);
    }
}
