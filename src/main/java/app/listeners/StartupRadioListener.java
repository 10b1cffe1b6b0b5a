/*
 * Saves the resume-at-startup choice picked in a settings dialog: the checked button's label sets
 * the preference summary and a code stored through AppPreferences.setResumeChoice, and then the
 * dialog is dismissed.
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

public class StartupRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity.SettingsFragment settingsFragment;
    public final Preference preference;
    public final MaterialDialog dialog;

    public StartupRadioListener(SettingsActivity.SettingsFragment settingsFragment, Preference preference, MaterialDialog dialog) {
        this.settingsFragment = settingsFragment;
        this.preference = preference;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = group.findViewById(checkedId);
        // A checkedId of -1 marks a cleared group; the save is skipped, but the dismiss below
        // still runs.
        if (rb != null && checkedId > -1) {
            Log.e("rbsumdfe ", " : " + rb.getText());
            // Matching ignores case. "Yes" saves 0 and "No" saves 1; every other label saves 2
            // with the summary "Ask at Startup".
            if (rb.getText().toString().equalsIgnoreCase("Yes")) {
                preference.setSummary("Yes");
                AppPreferences.getInstance(settingsFragment.getActivity()).setResumeChoice(0);
            } else if (rb.getText().toString().equalsIgnoreCase("No")) {
                preference.setSummary("No");
                AppPreferences.getInstance(settingsFragment.getActivity()).setResumeChoice(1);
            } else {
                preference.setSummary("Ask at Startup");
                AppPreferences.getInstance(settingsFragment.getActivity()).setResumeChoice(2);
            }
        }

        dialog.dismiss();
    }
}
