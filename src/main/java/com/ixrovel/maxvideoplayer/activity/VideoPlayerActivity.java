package com.ixrovel.maxvideoplayer.activity;

import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.PresetItem;
import app.listeners.GradientThemeActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.ixrovel.maxvideoplayer.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// SKELETON: compile placeholder, to be written in full
public class VideoPlayerActivity extends GradientThemeActivity {
    public static List<PresetItem> presetItems = new ArrayList<>();
    public ExoPlayer player;
    public boolean isPlaying, adClosed, dialogChecked, checkboxChecked, pendingResume, useRecycleBin;
    public PlaybackManager playbackManager;
    public MediaItem currentMedia;
    public long resumePosition;
    public List<VideoItem> videoList;
    public int currentPosition;
    public RecyclerView presetRecyclerView;
    public RecyclerView.Adapter<?> presetAdapter;
    public SeekBar[] bandSliders;

    public static class PlaybackManager {
        public void play(MediaItem media, long positionMs) {}
        public void setPlaying(boolean playing) {}
    }

    public static class SpinnerHolder extends RecyclerView.ViewHolder {
        public VideoPlayerActivity activity;
        public RecyclerView.Adapter<?> controller;
        public SpinnerHolder(android.view.View v) { super(v); }
    }

    public static void deleteVideo(VideoPlayerActivity activity) {}

    public void moveFile(File file, File dir) throws Exception {}
}
