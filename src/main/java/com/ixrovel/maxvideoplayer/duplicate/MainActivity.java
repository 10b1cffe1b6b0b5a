package com.ixrovel.maxvideoplayer.duplicate;

import app.listeners.GradientThemeActivity;

// SKELETON: compile placeholder, to be written in full
public class MainActivity extends GradientThemeActivity {
}
