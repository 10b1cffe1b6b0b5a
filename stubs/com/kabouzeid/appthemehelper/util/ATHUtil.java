// Stand-in for the theme helper library's theme attribute reader (not served here).
package com.kabouzeid.appthemehelper.util;

import android.content.Context;
import android.util.TypedValue;

public class ATHUtil {
    /** Resolves a colour attribute of the context's theme. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }
}
