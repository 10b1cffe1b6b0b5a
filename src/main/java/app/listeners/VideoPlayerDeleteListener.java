/*
 * Dialog handler that hides the video at position in the activity's videoList. It appends the
 * video's folder and name to the hidden-video JSON in AppPreferences and moves the file into the
 * app's private external folder with moveFile. It then deletes the MediaStore row for the old path
 * and finishes the player.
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

public class VideoPlayerDeleteListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;
    public final int position;
    public VideoPlayerDeleteListener(VideoPlayerActivity activity, int position) {
        this.activity = activity; this.position = position;
    }
    @Override public void onClick(DialogInterface d, int w) {
        String arrayData = AppPreferences.getInstance(activity).getHiddenJson();
        List<VideoEntry> videoEntryList = new ArrayList<>();
        // An empty stored string means no videos are hidden yet, so the list starts empty;
        // otherwise Gson parses the string as a JSON array of VideoEntry.
        if(!arrayData.equalsIgnoreCase("")){
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<VideoEntry>>(){}.getType();
            videoEntryList = gson.fromJson(arrayData, type);
        }
        // The private folder is the app-specific external directory named by the
        // private_folder_name string resource.
        File privateFolder = new File(activity.getExternalFilesDir(activity.getResources().getString(R.string.private_folder_name)) + "");
        File file = new File(activity.videoList.get(position).path);

        // Remember where the video came from, then move it into the private folder
        Gson gson = new Gson();
        // The entry records the original parent directory and file name. It is saved before the
        // move and taken back if moveFile throws; the video then stays in the index and the
        // player stays open.
        videoEntryList.add(new VideoEntry(file.getParent(),activity.videoList.get(position).fileName));
        AppPreferences.getInstance(activity).setHiddenJson(gson.toJson(videoEntryList).toString());
        try{
            activity.moveFile(file, privateFolder);
        } catch (Exception e){
            e.printStackTrace();
            // arrayData is the string read at the start, so writing it back undoes exactly the
            // appended entry.
            AppPreferences.getInstance(activity).setHiddenJson(arrayData);
            Toast.makeText(activity, "Could not move the video", Toast.LENGTH_LONG).show();
            return;
        }

        // The row is matched on the _data column by the file's absolute path from before the move.
        String where = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = {file.getAbsolutePath()};
        final ContentResolver contentResolver = activity.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");

        contentResolver.delete(filesUri, where, selectionArgs);

        // A second delete is sent only when a file still exists at the old path.
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }

        // Finishing closes the player, whose video has just been moved away.
        activity.finish();
    }
}
