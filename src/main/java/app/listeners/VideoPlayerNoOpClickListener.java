/*
 * Dialog button handler whose onClick is empty, so this class adds no effect to the press; the
 * stored activity is unused.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerNoOpClickListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerNoOpClickListener(VideoPlayerActivity a) { this.activity = a; }
    @Override public void onClick(DialogInterface d, int w) {}
}
