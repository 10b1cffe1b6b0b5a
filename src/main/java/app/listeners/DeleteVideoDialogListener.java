/*
 * Confirms deletion of a video from the player. With the recycle bin on, it moves the video at
 * currentPosition into a folder under the app's external files directory and records the video's
 * parent folder and file name in a JSON list kept in AppPreferences. Otherwise it deletes the file
 * at the given position outright. Both paths then remove the MediaStore row whose DATA column
 * equals the file's absolute path and finish the activity.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ixrovel.maxvideoplayer.model.VideoEntry;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeleteVideoDialogListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    /**
     * Index into activity.videoList, read only on the direct-delete path; the recycle-bin path
     * reads activity.currentPosition instead.
     */
    public final int position;

    public DeleteVideoDialogListener(VideoPlayerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.activity.useRecycleBin) {
            String recyclerBinJsonArray = AppPreferences.getInstance(this.activity).getRecyclerBinJson();
            List list;
            // An empty stored string means there are no bin entries yet, so a fresh list is used
            // instead of parsing; any other text must be a JSON array of VideoEntry objects.
            if (!recyclerBinJsonArray.equalsIgnoreCase("")) {
                Type entryListType = (new TypeToken<ArrayList<VideoEntry>>() {
                }).getType();
                list = new Gson().fromJson(recyclerBinJsonArray, entryListType);
            } else {
                list = new ArrayList();
            }

            // The folder name comes from a string resource, and getExternalFilesDir gives an
            // app-specific directory on external storage.
            File recyclerFolder = new File(String.valueOf(this.activity.getExternalFilesDir(this.activity.getResources().getString(R.string.recycler_folder_name))));
            File currentVideo = new File((this.activity.videoList.get(this.activity.currentPosition)).path);
            Gson gson = new Gson();
            list.add(new VideoEntry(currentVideo.getParent(), (this.activity.videoList.get(this.activity.currentPosition)).fileName));
            // The entry is saved before the move is tried, and taken back if the move fails; the
            // video then stays in the index and the player stays open.
            AppPreferences.getInstance(this.activity).setRecyclerBinJson(gson.toJson(list).toString());

            try {
                this.activity.moveFile(currentVideo, recyclerFolder);
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.getInstance(this.activity).setRecyclerBinJson(recyclerBinJsonArray);
                Toast.makeText(this.activity, "Could not move the video", Toast.LENGTH_LONG).show();
                return;
            }

            // The one-element array fills the ? in the selection, so only rows whose DATA equals
            // this exact absolute path are deleted.
            String[] projection = new String[]{currentVideo.getAbsolutePath()};
            ContentResolver contentResolver = this.activity.getContentResolver();
            Uri filesUri = MediaStore.Files.getContentUri("external");
            String selection = MediaStore.Files.FileColumns.DATA + "=?";
            contentResolver.delete(filesUri, selection, projection);
            // The delete is made a second time only while a file still exists at the old path.
            if (currentVideo.exists()) {
                contentResolver.delete(filesUri, selection, projection);
            }
        } else {
            File currentVideo = new File((this.activity.videoList.get(this.position)).path);
            currentVideo.delete();

            String[] projection = new String[]{currentVideo.getAbsolutePath()};
            ContentResolver contentResolver = this.activity.getContentResolver();
            Uri filesUri = MediaStore.Files.getContentUri("external");
            String selection = MediaStore.Files.FileColumns.DATA + "=?";
            contentResolver.delete(filesUri, selection, projection);
            if (currentVideo.exists()) {
                contentResolver.delete(filesUri, selection, projection);
            }
        }

        // Finishes on every path but a failed move to the recycle bin.
        this.activity.finish();
    }
}
