/*
 * Wraps the default SharedPreferences in a lazily built singleton with one typed getter and setter
 * per setting, each bound to a fixed key and a default used when nothing is stored. Setters write
 * with apply, so a new value is readable at once while the disk write follows later. The spinner
 * and equalizer readers go to MyApplication's own preference objects instead, and resetLockState
 * changes FirstActivity's static flag rather than any stored value.
 */
package com.ixrovel.maxvideoplayer.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixrovel.maxvideoplayer.MyApplication;
import com.ixrovel.maxvideoplayer.lock.FirstActivity;

/**
 * The settings the screens store and read, in the default shared preferences (where the settings
 * screen writes too).
 */
public class AppPreferences {
    /**
     * Public and static so tests can set it back to null; the first getInstance call decides which
     * application the preferences come from, and later contexts are ignored.
     */
    public static AppPreferences instance;
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // Taking the application context keeps the singleton from holding on to whichever activity
        // asked first.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    /** "light" gives the day colours, "dark" the night ones. */
    public static void applyTheme(String theme) {
        // Any value other than "dark", null included, selects day mode.
        AppCompatDelegate.setDefaultNightMode("dark".equals(theme)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** 0 name, 1 date taken, 2 size, 3 duration. */
    public int getSortMode() { return preferences.getInt("sort_mode", 0); }
    public void setSortMode(int mode) { preferences.edit().putInt("sort_mode", mode).apply(); }

    public boolean isAscending() { return preferences.getBoolean("ascending", true); }
    public void setAscending(boolean ascending) { preferences.edit().putBoolean("ascending", ascending).apply(); }

    public boolean isListMode() { return preferences.getBoolean("list_mode", true); }
    public void setListMode(boolean listMode) { preferences.edit().putBoolean("list_mode", listMode).apply(); }

    /** Lets the lock screen open the private list again once the right passcode is typed. */
    public void resetLockState() { FirstActivity.unlockStarted = false; }

    public String getHiddenJson() { return preferences.getString("hidden_videos", ""); }
    public void setHiddenJson(String json) { preferences.edit().putString("hidden_videos", json).apply(); }

    public String getRecyclerBinJson() { return preferences.getString("recycler_bin", ""); }
    public void setRecyclerBinJson(String json) { preferences.edit().putString("recycler_bin", json).apply(); }

    /** What the player does with a kept position: 0 resume, 1 start over, 2 ask. */
    public int getResumeChoice() { return preferences.getInt("resume_choice", 2); }
    public void setResumeChoice(int choice) { preferences.edit().putInt("resume_choice", choice).apply(); }

    /**
     * Each file has its own key, "resume_" plus its full path, reading 0 when nothing is kept, so
     * a moved or renamed file starts without a position.
     */
    public long getResumePosition(String path) { return preferences.getLong("resume_" + path, 0); }
    public void setResumePosition(String path, long position) { preferences.edit().putLong("resume_" + path, position).apply(); }

    /** 0 sensor, 1 landscape, 2 portrait. */
    public int getScreenOrientation() { return preferences.getInt("screen_orientation", 0); }
    public void setScreenOrientation(int orientation) { preferences.edit().putInt("screen_orientation", orientation).apply(); }

    public boolean isFolderHidden() { return preferences.getBoolean("folder_hidden", false); }
    public void setFolderHidden(boolean hidden) { preferences.edit().putBoolean("folder_hidden", hidden).apply(); }

    /**
     * Goes through MyApplication.preferences rather than this instance's preferences field.
     */
    public int getSpinnerPosition() { return MyApplication.preferences.getInt("spinner_position", 0); }
    public void setSpinnerPosition(int position) { MyApplication.preferences.edit().putInt("spinner_position", position).apply(); }

    /** The saved custom level of a band, as EqualizerBandStore.saveBandLevel keeps it. */
    public int getEqualizerBandProgress(int band) { return MyApplication.levelPreferences.getInt("level" + band, 0); }
}
