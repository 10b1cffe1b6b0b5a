package com.ixrovel.maxvideoplayer.activity;

import app.listeners.GradientThemeActivity;

// SKELETON: compile placeholder, to be written in full
public class VideoRecyclerListActivity extends GradientThemeActivity {
}
