/*
 * Dismiss handler that plays currentMedia from resumePosition, but only while pendingResume is
 * true. The resume and confirm button handlers clear that flag before playing, so a dismiss after
 * either button does not start playback twice.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerDismissResumeListener implements DialogInterface.OnDismissListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerDismissResumeListener(VideoPlayerActivity activity) { this.activity = activity; }
    @Override public void onDismiss(DialogInterface d) {
        Log.e("kkkjne","onDismiss: ");
        if (activity.pendingResume) {
            activity.playbackManager.setPlaying(true);
            activity.playbackManager.play(activity.currentMedia, activity.resumePosition);
        }
    }
}
