// Stand-in for the popup dialog library (not served here): builds a dialog showing a layout.
package com.popup.dialog;

import android.content.Context;

public class DialogBuilder {
    public final Context context;
    public LayoutHolder contentHolder;
    public boolean cancelable = true;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public PopupDialog create() {
        PopupDialog dialog = new PopupDialog(context);
        dialog.setContentView(contentHolder.layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
