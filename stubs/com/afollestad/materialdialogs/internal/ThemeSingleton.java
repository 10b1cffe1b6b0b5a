// Stand-in for the dialog library's theme holder (not served here): the colours its dialogs use.
package com.afollestad.materialdialogs.internal;

import android.content.res.ColorStateList;

public class ThemeSingleton {
    private static ThemeSingleton singleton;
    /** Whether the dialogs are dark. */
    public boolean darkTheme;
    public int titleColor, contentColor, widgetColor, itemColor;
    public ColorStateList positiveColor, neutralColor, negativeColor, linkColor;

    /** The one holder, made on first use. */
    public static ThemeSingleton get() {
        if (singleton == null) {
            singleton = new ThemeSingleton();
        }
        return singleton;
    }
}
