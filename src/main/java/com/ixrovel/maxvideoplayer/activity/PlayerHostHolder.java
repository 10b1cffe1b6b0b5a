/*
 * Wraps a VideoPlayerActivity as a DoubleClickCallback, so the listener reaches the player only
 * through the activity field.
 */
package com.ixrovel.maxvideoplayer.activity;

import app.playback.DoubleClickCallback;

/**
 * Hands the player to its DebouncedClickListener, whose double tap toggles its playback.
 */
public class PlayerHostHolder implements DoubleClickCallback {
    public final VideoPlayerActivity activity;

    public PlayerHostHolder(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
