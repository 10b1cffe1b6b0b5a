/*
 * Hosts a PreferenceFragment whose two items, screen orientation and resume choice, show the label
 * of their stored AppPreferences value as the summary. A tap opens a MaterialDialog of radio
 * buttons with the stored value checked. The radio listeners are given the fragment, the
 * preference and the dialog, and each dialog's close button has its own dismiss listener.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import app.listeners.DismissButtonListener;
import app.listeners.DismissClickListener;
import app.listeners.GradientThemeActivity;
import app.listeners.OrientationRadioListener;
import app.listeners.StartupRadioListener;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

/**
 * The settings screen: the theme, the player's screen orientation and what the player does with a
 * kept position.
 */
public class SettingsActivity extends GradientThemeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Settings");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start, because on recreation the fragment manager restores the fragment
        // and a second replace would build it again.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.settings_frame, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
        /** Labels by stored value, as the radio listeners store them. */
        public static final String[] ORIENTATIONS = {"Sensor", "Landscape", "Portrait"};
        public static final String[] RESUME_CHOICES = {"Yes", "No", "Ask at Startup"};

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.settings);
            AppPreferences settings = AppPreferences.getInstance(getActivity());
            Preference orientation = findPreference("orientation_setting");
            // The stored value indexes the labels directly, so it must be 0 to 2: orientation 1
            // shows "Landscape" and resume choice 2 shows "Ask at Startup".
            orientation.setSummary(ORIENTATIONS[settings.getScreenOrientation()]);
            orientation.setOnPreferenceClickListener(this);
            Preference resume = findPreference("resume_setting");
            resume.setSummary(RESUME_CHOICES[settings.getResumeChoice()]);
            resume.setOnPreferenceClickListener(this);
        }

        /** Opens the item's dialog with the stored choice checked. */
        @Override
        public boolean onPreferenceClick(Preference preference) {
            AppPreferences settings = AppPreferences.getInstance(getActivity());
            MaterialDialog dialog;
            RadioGroup group;
            // Any key other than orientation_setting opens the resume dialog; only the two
            // preferences set up in onCreate get this listener.
            if (preference.getKey().equals("orientation_setting")) {
                dialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_orientation, false).build();
                group = dialog.findViewById(R.id.rg_orientation);
                ((RadioButton) group.getChildAt(settings.getScreenOrientation())).setChecked(true);
                // The stored choice is checked before the listener is attached, so that first
                // check never reaches it; getChildAt needs the radio buttons to be the group's
                // children in stored-value order.
                group.setOnCheckedChangeListener(new OrientationRadioListener(this, preference, dialog));
                dialog.findViewById(R.id.btn_close_orientation).setOnClickListener(new DismissButtonListener(this, dialog));
            } else {
                dialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_resume, false).build();
                group = dialog.findViewById(R.id.rg_resume);
                ((RadioButton) group.getChildAt(settings.getResumeChoice())).setChecked(true);
                group.setOnCheckedChangeListener(new StartupRadioListener(this, preference, dialog));
                dialog.findViewById(R.id.btn_close_resume).setOnClickListener(new DismissClickListener(this, dialog));
            }
            dialog.show();
            // true marks the click as handled.
            return true;
        }
    }
}
