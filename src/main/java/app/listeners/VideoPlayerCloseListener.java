/*
 * Dialog button handler that only cancels the dialog it was clicked in; the stored activity goes
 * unused.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerCloseListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerCloseListener(VideoPlayerActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface d, int w) { d.cancel(); }
}
