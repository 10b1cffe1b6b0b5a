/*
 * Navigation callback for the gradient drawer item. It reaches everything through the NavListener
 * passed at construction: owner.activity is both the context for the intent and the holder of
 * drawerLayout, so the owner's activity must be set before onComplete runs.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.GradientActivity;
import com.ixrovel.maxvideoplayer.activity.NavListener;

public class MainDrawerGradientListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerGradientListener(NavListener owner) {
        this.owner = owner;
    }

    /**
     * Drawer item that starts GradientActivity and then calls drawerLayout.closeDrawer with the start edge.
     */
    @Override
    public void onComplete() {
        Intent intent = new Intent(owner.activity, GradientActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
