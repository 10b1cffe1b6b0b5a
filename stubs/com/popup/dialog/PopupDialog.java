// Stand-in for the popup dialog library (not served here).
package com.popup.dialog;

import android.app.Dialog;
import android.content.Context;

public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
