package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerAdListener extends AdListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerAdListener(VideoPlayerActivity activity) { this.activity = activity; }
    /**
     * Sets adClosed to true when onAdClosed() is invoked and changes nothing else.
     */
    @Override public void onAdClosed() { activity.adClosed = true; }
}
