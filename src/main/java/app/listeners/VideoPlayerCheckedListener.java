/*
 * Checkbox handler that copies each change into checkboxChecked. The resume and spinner-confirm
 * handlers read that field to decide whether to save a resume choice.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoPlayerActivity activity;
    public VideoPlayerCheckedListener(VideoPlayerActivity activity) { this.activity = activity; }
    @Override public void onCheckedChanged(CompoundButton b, boolean c) { activity.checkboxChecked = c; }
}
