package app.listeners;

import android.view.View;

import c.a.a.g;

import com.ixrovel.maxvideoplayer.activity.SettingsActivity;

/**
 * Closes the dialog on click. The settings fragment argument is not kept.
 */
public class DismissButtonListener implements View.OnClickListener {
    public final g dialog;

    public DismissButtonListener(SettingsActivity.SettingsFragment settingsFragment, g dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
