/*
 * Click handler for the rename dialog of VideoPlayerActivity. It builds the target name from the
 * trimmed input plus the kept extension, in the same directory. Blank input, an existing name or a
 * failed rename each get a toast. On success it scans both paths, dismisses the dialog and
 * finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

import java.io.File;

public class RenameClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final EditText input;
    public final String directory, oldName, extension;
    public final AlertDialog dialog;

    public RenameClickListener(VideoPlayerActivity activity, EditText input,
                               String directory, String oldName, String extension, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.directory = directory;
        this.oldName = oldName;
        this.extension = extension;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Input made only of spaces counts as blank, because it is trimmed before the check.
        if (input.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(activity, "Enter file name", Toast.LENGTH_LONG).show();
        } else {
            File from = new File(directory, oldName);
            // For input " clip " and extension ".mp4", the target is clip.mp4 in directory; the
            // extension is never taken from the input.
            File to = new File(directory, input.getText().toString().trim() + extension);
            // A name that another file of the folder has is refused, and so is a rename that
            // fails: a toast says which, and the dialog stays open. Only a rename done is scanned.
            if (to.exists() && !to.equals(from)) {
                Toast.makeText(activity, "A file with this name already exists", Toast.LENGTH_LONG).show();
                return;
            }
            boolean renamed = from.renameTo(to);
            Log.e("success : ", " : " + renamed);
            if (!renamed) {
                Toast.makeText(activity, "Could not rename the file", Toast.LENGTH_LONG).show();
                return;
            }
            // Both the new and the old path go to the media scanner, so the media index can pick
            // up the new name and drop the old one.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(to)));
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(from)));
            dialog.dismiss();
            activity.finish();
            activity.finish();
        }
    }
}
