/*
 * Drawer callback that saves theme position 1 in the private "theme" preferences and applies it
 * with MainActivity.refreshTheme. It then unchecks themeSwitch and recreates the activity so its
 * screen is rebuilt.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.MainActivity;
import com.ixrovel.maxvideoplayer.activity.NavListener;

public class MainDrawerThemeListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerThemeListener(NavListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        SharedPreferences shared = owner.activity.getSharedPreferences("theme", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("pos", 1);
        // commit() writes synchronously, so the value is stored before the activity is recreated.
        editor.commit();
        MainActivity.refreshTheme(owner.activity);
        owner.activity.themeSwitch.setChecked(false);
        owner.activity.recreate();
    }
}
