/*
 * Both methods go through the private SharedPreferences file "lock", so every key read here is one
 * written by putString.
 */
package com.ixrovel.maxvideoplayer.lock;

import android.content.Context;

/**
 * The lock screen's stored strings.
 */
public class LockPreferences {

    /** The stored string under key, or "" when none is stored. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("lock", Context.MODE_PRIVATE).getString(key, "");
    }

    /** Stores value under key. */
    public static void putString(Context context, String key, String value) {
        // apply writes to disk later, but getString sees the new value at once.
        context.getSharedPreferences("lock", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
