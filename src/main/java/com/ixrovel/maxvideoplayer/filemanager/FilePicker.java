package com.ixrovel.maxvideoplayer.filemanager;

import app.listeners.GradientThemeActivity;

// SKELETON: compile placeholder, to be written in full
public class FilePicker extends GradientThemeActivity {
}
