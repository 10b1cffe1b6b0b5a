package com.ixrovel.maxvideoplayer.activity;

import app.listeners.GradientThemeActivity;

// SKELETON: compile placeholder, to be written in full
public class SplashScreenActivity extends GradientThemeActivity {
}
