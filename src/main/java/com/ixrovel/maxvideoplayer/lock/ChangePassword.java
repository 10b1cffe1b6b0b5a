package com.ixrovel.maxvideoplayer.lock;

import app.listeners.GradientThemeActivity;

// SKELETON: compile placeholder, to be written in full
public class ChangePassword extends GradientThemeActivity {
}
