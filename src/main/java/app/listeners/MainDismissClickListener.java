/*
 * Click handler that only dismisses the AlertDialog passed at construction; onClick does not touch
 * the stored MainActivity.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public MainDismissClickListener(MainActivity a, AlertDialog d) {
        this.activity = a; this.dialog = d;
    }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
