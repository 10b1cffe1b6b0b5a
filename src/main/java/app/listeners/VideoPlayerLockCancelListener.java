/*
 * Dialog button handler that cancels the dialog first, then calls VideoPlayerLockActivity.unlock
 * with the activity it was built with.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerLockActivity;

public class VideoPlayerLockCancelListener implements DialogInterface.OnClickListener {
    public final VideoPlayerLockActivity activity;
    public VideoPlayerLockCancelListener(VideoPlayerLockActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface d, int w) {
        d.cancel();
        VideoPlayerLockActivity.unlock(activity);
    }
}
