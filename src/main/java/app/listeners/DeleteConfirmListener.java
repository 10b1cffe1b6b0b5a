/*
 * Dialog button handler for the delete confirmation: it cancels the dialog first, then hands the
 * activity to VideoPlayerActivity.deleteVideo, which does the deletion.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    public DeleteConfirmListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        VideoPlayerActivity.deleteVideo(this.activity);
    }
}
