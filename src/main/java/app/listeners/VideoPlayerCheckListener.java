/*
 * Checkbox handler that copies each checked change into VideoPlayerActivity.dialogChecked;
 * VideoPlayerDismissListener sets that field back to false.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerCheckListener(VideoPlayerActivity activity) { this.activity = activity; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) { activity.dialogChecked = c; }
}
