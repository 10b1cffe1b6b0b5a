/*
 * Negative-button handler that only cancels the dialog; cancelling also runs any cancel listener
 * set on the dialog, and the activity is left as it is.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    public DialogCancelListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
