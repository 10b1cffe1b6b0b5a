/*
 * Callback for the ad step of a drawer choice. When that step completes, it starts
 * VideoRecyclerListActivity from the drawer's activity and then closes the drawer at the start
 * edge, so the drawer is shut when the user comes back to this screen.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.NavListener;
import com.ixrovel.maxvideoplayer.activity.VideoRecyclerListActivity;

public class DrawerRecyclerListListener implements AdHelper.NavigationCallback {
    public final NavListener drawerHolder;

    public DrawerRecyclerListListener(NavListener drawerHolder) {
        this.drawerHolder = drawerHolder;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this.drawerHolder.activity, VideoRecyclerListActivity.class);
        this.drawerHolder.activity.startActivity(intent);
        this.drawerHolder.activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
