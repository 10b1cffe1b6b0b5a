/*
 * Dialog button handler that cancels its dialog; onClick does not use the VideoPlayerActivity it
 * keeps.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerCancelListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerCancelListener(VideoPlayerActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface d, int w) { d.cancel(); }
}
