/*
 * Dialog button handler that plays currentMedia from activity.resumePosition rather than from a
 * stored position. Like the resume handler it clears pendingResume first, but it saves resume
 * choice 1 when checkboxChecked is set.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerSpinnerConfirmListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerSpinnerConfirmListener(VideoPlayerActivity activity) { this.activity = activity; }
    @Override public void onClick(DialogInterface d, int w) {
        activity.pendingResume = false;
        if (activity.checkboxChecked) {
            AppPreferences.getInstance(activity).setResumeChoice(1);
        }
        activity.playbackManager.setPlaying(true);
        activity.playbackManager.play(activity.currentMedia, activity.resumePosition);
    }
}
