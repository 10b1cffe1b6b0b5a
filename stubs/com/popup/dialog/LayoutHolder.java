// Stand-in for the popup dialog library (not served here): the layout a dialog shows.
package com.popup.dialog;

public class LayoutHolder {
    public final int layout;

    public LayoutHolder(int layout) {
        this.layout = layout;
    }
}
