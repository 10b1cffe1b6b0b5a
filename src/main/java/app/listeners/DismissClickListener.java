/*
 * Closes the given Material dialog when its view is clicked, using dismiss rather than cancel, so
 * no cancel listener on the dialog runs.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import com.ixrovel.maxvideoplayer.activity.SettingsActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    public DismissClickListener(SettingsActivity.SettingsFragment settingsFragment, MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
