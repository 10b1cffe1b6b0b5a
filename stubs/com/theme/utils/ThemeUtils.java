// Stand-in for the theme utilities library (not served here).
package com.theme.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeUtils {
    /** The theme's primary colour. */
    public static int getThemeColor(Context context) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
