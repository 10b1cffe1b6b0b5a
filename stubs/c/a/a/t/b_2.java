// Stand-in for the dialog library's theme holder (not served here): the colours its dialogs use.
package c.a.a.t;

import android.content.res.ColorStateList;

public class b_2 {
    public static b_2 w;
    /** Whether the dialogs are dark. */
    public boolean a;
    public int b, c_4, g, h;
    public ColorStateList d, e, f, l;
}
