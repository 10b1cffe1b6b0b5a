package com.ixrovel.maxvideoplayer.activity;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.GradientThemeActivity;
import c.d.a.a.a.c_2;

// SKELETON: compile placeholder, to be written in full
public class MainActivity extends GradientThemeActivity {
    public DrawerLayout drawerLayout;
    public SwitchCompat themeSwitch;
    public c_2 billingProcessor;

    public static void refreshTheme(MainActivity activity) {}

    public static void applyFolderVisibility(MainActivity activity, boolean hidden) {}

    public void showNextDialog() {}
}
