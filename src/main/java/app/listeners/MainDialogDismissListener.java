/*
 * Click handler that dismisses the given AlertDialog when tapped; it also keeps a MainActivity
 * reference, which onClick does not use.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainDialogDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public MainDialogDismissListener(MainActivity a, AlertDialog d) { this.activity = a; this.dialog = d; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
