/*
 * Shows the splash layout and starts SplashDelayRunnable on a new thread, so the wait never blocks
 * the main thread; each creation of the screen starts its own thread.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.os.Bundle;

import app.listeners.GradientThemeActivity;
import app.listeners.SplashDelayRunnable;

import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

/**
 * The launcher screen: shows the splash while SplashDelayRunnable waits on its own thread, which
 * then opens MainActivity.
 */
public class SplashScreenActivity extends GradientThemeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Thread(new SplashDelayRunnable(this)).start();
    }
}
