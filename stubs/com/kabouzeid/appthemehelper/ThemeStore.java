// Stand-in for the theme helper library's colour store (not served here): colours of the activity's theme.
package com.kabouzeid.appthemehelper;

import android.content.Context;

import com.kabouzeid.appthemehelper.util.ATHUtil;

/**
 * Reads theme attributes only, where the library first returns colours saved in its own
 * preferences.
 */
public class ThemeStore {
    /** The primary colour. */
    public static int primaryColor(Context context) { return ATHUtil.resolveColor(context, androidx.appcompat.R.attr.colorPrimary); }

    /** The accent colour. */
    public static int accentColor(Context context) { return ATHUtil.resolveColor(context, androidx.appcompat.R.attr.colorAccent); }

    /** The status bar colour. */
    public static int statusBarColor(Context context) { return ATHUtil.resolveColor(context, androidx.appcompat.R.attr.colorPrimaryDark); }

    /** The primary text colour. */
    public static int textColorPrimary(Context context) { return ATHUtil.resolveColor(context, android.R.attr.textColorPrimary); }

    /** The secondary text colour. */
    public static int textColorSecondary(Context context) { return ATHUtil.resolveColor(context, android.R.attr.textColorSecondary); }
}
