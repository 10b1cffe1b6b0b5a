/*
 * Dialog button handler that cancels its dialog and nothing more; unlike the lock cancel handler,
 * it does not unlock.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerLockActivity;

public class VideoPlayerLockCloseListener implements DialogInterface.OnClickListener {
    public final VideoPlayerLockActivity activity;
    public VideoPlayerLockCloseListener(VideoPlayerLockActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface d, int w) { d.cancel(); }
}
