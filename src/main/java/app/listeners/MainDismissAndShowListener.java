/*
 * Click handler that dismisses the given dialog first and only then calls
 * MainActivity.showNextDialog, so the next dialog opens after this one has closed.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainDismissAndShowListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public MainDismissAndShowListener(MainActivity a, AlertDialog d) {
        this.activity = a; this.dialog = d;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showNextDialog();
    }
}
