/*
 * Routes taps in the navigation drawer. It turns the selected menu id into a matching
 * AdHelper.NavigationCallback object and gives that callback, together with the main activity, to
 * AdHelper.showInterstitialAd.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.listeners.DrawerMenuItemListener;
import app.listeners.DrawerRecyclerListListener;
import app.listeners.MainDrawerAllVideosListener;
import app.listeners.MainDrawerDuplicateListener;
import app.listeners.MainDrawerFilePickerListener;
import app.listeners.MainDrawerGradientListener;
import app.listeners.MainDrawerSettingsListener;
import app.listeners.MainDrawerThemeListener;

import com.google.android.material.navigation.NavigationView;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

public class NavListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Public, so callbacks built with this listener can reach the activity through it.
     */
    public final MainActivity activity;

    public NavListener(MainActivity activity) {
        this.activity = activity;
    }

    /** Runs the tapped drawer item's callback through the ad helper. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        AdHelper.NavigationCallback callback;
        // Every known id gets its own listener class, and each of these is built from this
        // NavListener alone.
        int id = item.getItemId();
        if (id == R.id.nav_all_videos) {
            callback = new MainDrawerAllVideosListener(this);
        } else if (id == R.id.nav_duplicates) {
            callback = new MainDrawerDuplicateListener(this);
        } else if (id == R.id.nav_open_file) {
            callback = new MainDrawerFilePickerListener(this);
        } else if (id == R.id.nav_gradient_themes) {
            callback = new MainDrawerGradientListener(this);
        } else if (id == R.id.nav_settings) {
            callback = new MainDrawerSettingsListener(this);
        } else if (id == R.id.nav_default_theme) {
            callback = new MainDrawerThemeListener(this);
        } else if (id == R.id.nav_recycle_bin) {
            callback = new DrawerRecyclerListListener(this);
        } else {
            // Any id not matched above lands here. Only this fallback also receives the MenuItem,
            // because it cannot tell from its class which item was tapped.
            callback = new DrawerMenuItemListener(this, item);
        }
        // What happens next, and when the callback runs, depends on AdHelper.
        AdHelper.showInterstitialAd(activity, callback);
        // Returning true marks the item as selected in the drawer. This happens for every tap,
        // including ids that fall into the fallback branch.
        return true;
    }
}
