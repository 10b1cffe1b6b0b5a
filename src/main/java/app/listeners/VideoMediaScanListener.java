/*
 * Media scan completion callback tied to the main player activity; onScanCompleted ignores the
 * scanned path and URI and changes no state when a scan ends.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class VideoMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayerActivity activity;

    public VideoMediaScanListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
