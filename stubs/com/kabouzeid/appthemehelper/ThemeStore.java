// Stand-in for the theme helper library's colour store (not served here): colours of the activity's theme.
package com.kabouzeid.appthemehelper;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeStore {
    private static int attr(Context context, int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The primary colour. */
    public static int primaryColor(Context context) { return attr(context, androidx.appcompat.R.attr.colorPrimary); }

    /** The accent colour. */
    public static int accentColor(Context context) { return attr(context, androidx.appcompat.R.attr.colorAccent); }

    /** The status bar colour. */
    public static int statusBarColor(Context context) { return attr(context, androidx.appcompat.R.attr.colorPrimaryDark); }

    /** The primary text colour. */
    public static int textColorPrimary(Context context) { return attr(context, android.R.attr.textColorPrimary); }

    /** The secondary text colour. */
    public static int textColorSecondary(Context context) { return attr(context, android.R.attr.textColorSecondary); }
}
