// Stand-in for the dialog library's dialog (not served here): a dialog showing a layout.
package c.a.a;

import android.app.Dialog;
import android.content.Context;

public class g extends Dialog {
    public g(Context context, int layout) {
        super(context);
        setContentView(layout);
    }
}
