/*
 * Queries the external video collection of the media store and turns each row into a VideoItem.
 * Both loadVideos overloads go through query and differ only in the selection. No sort order is
 * passed, so rows arrive in the provider's own order and callers sort the list themselves.
 */
package com.ixrovel.maxvideoplayer.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the videos of the device from the media store.
 */
public class VideoLoader {
    /**
     * Order matters: query reads each field by index 0 to 7 in exactly this order, so moving a
     * column here hands its value to a different field.
     */
    private static final String[] PROJECTION = {
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};

    public final Context context;

    public VideoLoader(Context context) {
        this.context = context;
    }

    /** Every video of the media store. */
    public List<VideoItem> loadVideos() {
        return query(null, null);
    }

    /** The videos of one folder (media-store bucket); the caller sorts them by its sort mode. */
    public List<VideoItem> loadVideos(String folderId, int sortMode) {
        // The bucket id is bound to the ? placeholder rather than joined into the text; a folder
        // with no videos yields an empty list.
        return query(MediaStore.Video.Media.BUCKET_ID + "=?", new String[]{folderId});
    }

    private List<VideoItem> query(String selection, String[] args) {
        List<VideoItem> videos = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, selection, args, null);
        // ContentResolver.query can return null; the caller then gets an empty list, never null.
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                item.fileName = cursor.getString(2);
                item.size = cursor.getLong(3);
                item.dateTaken = cursor.getLong(4);
                item.duration = cursor.getLong(5);
                item.bucketId = cursor.getString(6);
                item.bucketName = cursor.getString(7);
                // The extension runs from the last dot: "clip.mkv" gives ".mkv", "a.tar.gz" gives
                // ".gz", and a name without a dot gives an empty string.
                int dot = item.fileName.lastIndexOf('.');
                item.extension = dot >= 0 ? item.fileName.substring(dot) : "";
                videos.add(item);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return videos;
    }
}
