/*
 * Click handler that dismisses the AlertDialog it was built with; the VideoPlayerActivity
 * reference is kept as a field, but onClick never reads it.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoPlayerDialogDismissListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final AlertDialog dialog;
    public VideoPlayerDialogDismissListener(VideoPlayerActivity a, AlertDialog d) {
        this.activity = a; this.dialog = d;
    }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
