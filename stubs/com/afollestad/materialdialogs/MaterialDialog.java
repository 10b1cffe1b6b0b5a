// Stand-in for the dialog library's dialog (not served here): a dialog showing a layout.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class MaterialDialog extends Dialog {
    protected MaterialDialog(Builder builder) {
        super(builder.context);
        // The layout alone fills the dialog; the library adds its title and buttons.
        setContentView(builder.customView);
    }

    public static class Builder {
        private final Context context;
        private int customView;

        public Builder(Context context) {
            this.context = context;
        }

        /** The layout the dialog shows; the stand-in never wraps it in a scroll view. */
        public Builder customView(int layout, boolean wrapInScrollView) {
            customView = layout;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
