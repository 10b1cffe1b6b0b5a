/*
 * Stores the screen orientation picked in a settings dialog. The checked button's label selects
 * both the summary shown on the preference and a code saved through AppPreferences, and the dialog
 * is closed after every change.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.preference.Preference;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.ixrovel.maxvideoplayer.activity.SettingsActivity;

public class OrientationRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity.SettingsFragment settingsFragment;
    public final Preference preference;
    public final MaterialDialog dialog;

    public OrientationRadioListener(SettingsActivity.SettingsFragment settingsFragment, Preference preference, MaterialDialog dialog) {
        this.settingsFragment = settingsFragment;
        this.preference = preference;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = group.findViewById(checkedId);
        // checkedId is -1 when the group is cleared, so nothing is saved then, though the dialog
        // still closes.
        if (button != null && checkedId > -1) {
            Log.e("rb.getText() ", " : " + button.getText());
            // Labels are compared ignoring case. "Sensor" saves 0 and "Landscape" saves 1; any
            // other label saves 2 and shows "Portrait".
            if (button.getText().toString().equalsIgnoreCase("Sensor")) {
                preference.setSummary("Sensor");
                AppPreferences.getInstance(settingsFragment.getActivity()).setScreenOrientation(0);
            } else if (button.getText().toString().equalsIgnoreCase("Landscape")) {
                preference.setSummary("Landscape");
                AppPreferences.getInstance(settingsFragment.getActivity()).setScreenOrientation(1);
            } else {
                preference.setSummary("Portrait");
                AppPreferences.getInstance(settingsFragment.getActivity()).setScreenOrientation(2);
            }
        }

        dialog.dismiss();
    }
}
