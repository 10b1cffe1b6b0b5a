package c.f.b.c.f.a;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Small helpers the lock screen and the theme base use: stored strings and theme colours.
 */
public class q32 {

    /** The stored string under key, or "" when none is stored. */
    public static String a(Context context, String key) {
        return context.getSharedPreferences("lock", Context.MODE_PRIVATE).getString(key, "");
    }

    /** Stores value under key. */
    public static void a(Context context, String key, String value) {
        context.getSharedPreferences("lock", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Resolves a colour attribute of the context's theme. */
    public static int c(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }

    /** Whether a colour is light, so that dark text reads on it. */
    public static boolean b(int colour) {
        double darkness = 1 - (0.299 * Color.red(colour) + 0.587 * Color.green(colour) + 0.114 * Color.blue(colour)) / 255;
        return darkness < 0.4;
    }
}
