/*
 * Dismiss handler that resets dialogChecked to false whenever the dialog goes away, so a value set
 * by VideoPlayerCheckListener does not outlast the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerDismissListener(VideoPlayerActivity activity) { this.activity = activity; }
    @Override public void onDismiss(DialogInterface d) { activity.dialogChecked = false; }
}
