/*
 * Dialog button handler that plays currentMedia from the position given at construction. It clears
 * pendingResume first so the dismiss handler does not play again, and it saves resume choice 0
 * only when checkboxChecked is set.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerResumeListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    public final long position;
    public VideoPlayerResumeListener(VideoPlayerActivity a, long p) { this.activity = a; this.position = p; }
    @Override public void onClick(DialogInterface d, int w) {
        activity.pendingResume = false;
        if (activity.checkboxChecked) {
            AppPreferences.getInstance(activity).setResumeChoice(0);
        }
        activity.playbackManager.setPlaying(true);
        activity.playbackManager.play(activity.currentMedia, position);
    }
}
