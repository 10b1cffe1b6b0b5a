// Stand-in for the theme helper library's colour helpers (not served here).
package com.kabouzeid.appthemehelper.util;

import android.graphics.Color;

public class ColorUtil {
    /** Whether a colour is light, so that dark text reads on it. */
    public static boolean isColorLight(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.4;
    }
}
