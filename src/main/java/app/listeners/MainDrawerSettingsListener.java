/*
 * Navigation callback for the settings drawer item. It uses the owner NavListener's activity both
 * to close its drawer at the start edge and as the context for starting SettingsActivity.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.NavListener;
import com.ixrovel.maxvideoplayer.activity.SettingsActivity;

public class MainDrawerSettingsListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerSettingsListener(NavListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Unlike the other drawer items, drawerLayout.closeDrawer is called before SettingsActivity starts
        // rather than after.
        owner.activity.drawerLayout.closeDrawer(GravityCompat.START);
        Intent intent = new Intent(owner.activity, SettingsActivity.class);
        owner.activity.startActivity(intent);
    }
}
