/*
 * Drawer callback that starts the MainActivity of the duplicate package, not the app's own
 * MainActivity, with the extra "dup" set to "all". It then closes the owner activity's drawer at
 * its start edge.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.NavListener;
import com.ixrovel.maxvideoplayer.duplicate.MainActivity;

public class MainDrawerDuplicateListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerDuplicateListener(NavListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(owner.activity, MainActivity.class);
        intent.putExtra("dup", "all");
        owner.activity.startActivity(intent);
        owner.activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
