package com.ixrovel.maxvideoplayer.activity;

import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.PresetItem;
import app.listeners.GradientThemeActivity;

import java.util.ArrayList;
import java.util.List;

// SKELETON: compile placeholder, to be written in full
public class VideoPlayerLockActivity extends GradientThemeActivity {
    public List<PresetItem> presetItems = new ArrayList<>();
    public RecyclerView presetRecyclerView;
    public RecyclerView.Adapter<?> presetAdapter;
    public SeekBar[] bandSeekBars;

    public static class LockHolder extends RecyclerView.ViewHolder {
        public VideoPlayerLockActivity activity;
        public RecyclerView.Adapter<?> controller;
        public LockHolder(android.view.View v) { super(v); }
    }

    public static void unlock(VideoPlayerLockActivity activity) {}
}
