/*
 * Completion callback for a media scan started from the lock-screen player; onScanCompleted takes
 * no action, so neither the scanned path nor the content URI is used.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerLockActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayerLockActivity activity;

    public MediaScanListener(VideoPlayerLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
