/*
 * Click handler that dismisses the AlertDialog it was built with; the MainActivity reference is
 * stored as a field, but onClick never reads it.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainDialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public MainDialogCancelListener(MainActivity a, AlertDialog d) {
        this.activity = a; this.dialog = d;
    }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
