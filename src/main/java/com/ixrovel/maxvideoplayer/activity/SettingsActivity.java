package com.ixrovel.maxvideoplayer.activity;

import android.preference.PreferenceFragment;

import app.listeners.GradientThemeActivity;

// SKELETON: compile placeholder, to be written in full
public class SettingsActivity extends GradientThemeActivity {
    public static class SettingsFragment extends PreferenceFragment {
    }
}
