/*
 * Runs once the ad step of a drawer choice completes: marks the chosen menu item as checked and
 * closes the navigation drawer from the start edge, which is the left in left-to-right layouts and
 * the right in right-to-left ones.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.NavListener;

public class DrawerMenuItemListener implements AdHelper.NavigationCallback {
    public final NavListener drawerHolder;
    public final MenuItem menuItem;

    public DrawerMenuItemListener(NavListener drawerHolder, MenuItem menuItem) {
        this.drawerHolder = drawerHolder;
        this.menuItem = menuItem;
    }

    @Override
    public void onComplete() {
        this.menuItem.setChecked(true);
        this.drawerHolder.activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
