/*
 * Opens two private SharedPreferences stores once in onCreate and exposes them as static fields;
 * they stay null until the Application's onCreate, which runs before any activity.
 */
package com.ixrovel.maxvideoplayer;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Opens the equalizer's stores when the application starts: the chosen preset
 * ("spinner_position") and the custom band levels ("level" + band).
 */
public class MyApplication extends Application {
    public static SharedPreferences preferences;
    public static SharedPreferences levelPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("equalizer", MODE_PRIVATE);
        levelPreferences = getSharedPreferences("equalizer_levels", MODE_PRIVATE);
    }
}
