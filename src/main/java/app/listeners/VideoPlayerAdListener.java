package app.listeners;

import c.f.b.c.a.b_2;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerAdListener extends b_2 {
    public final VideoPlayerActivity activity;
    public VideoPlayerAdListener(VideoPlayerActivity activity) { this.activity = activity; }
    /**
     * Sets adClosed to true when d() is invoked and changes nothing else.
     */
    @Override public void d() { activity.adClosed = true; }
}
