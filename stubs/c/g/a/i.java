// Stand-in for the theme helper library's colour reader (not served here): colours of the activity's theme.
package c.g.a;

import android.content.Context;
import android.content.res.TypedArray;

public class i {
    private static int attr(Context context, int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The accent colour. */
    public static int a(Context context) { return attr(context, androidx.appcompat.R.attr.colorAccent); }

    /** The status bar colour. */
    public static int c(Context context) { return attr(context, androidx.appcompat.R.attr.colorPrimaryDark); }

    /** The primary text colour. */
    public static int d(Context context) { return attr(context, android.R.attr.textColorPrimary); }

    /** The secondary text colour. */
    public static int e(Context context) { return attr(context, android.R.attr.textColorSecondary); }
}
