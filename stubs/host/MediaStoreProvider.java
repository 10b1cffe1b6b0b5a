// Stand-in for the host's media store provider (authority "media"), which Robolectric does not have.
// It indexes the video files under external storage (hidden folders and Android/ left out), in an
// in-memory SQLite table that answers queries and deletes on the video and files URIs. Before each
// query it scans again: new files are added and rows of files that are gone are dropped.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".avi", ".webm", ".mov", ".m4v"};
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, title TEXT,"
                + " _display_name TEXT, _size INTEGER, datetaken INTEGER, duration INTEGER,"
                + " bucket_id TEXT, bucket_display_name TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        // Every URI reads the one files table of videos, so an audio or images URI gets videos
        // too, where the platform's store answers each media type only on its own URIs.
        String[] where = itemSelection(uri, selection, selectionArgs);
        return db.query("files", projection, where[0], TextUtils.isEmpty(where[0]) ? null : selectionArgs(where, selectionArgs),
                null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] where = itemSelection(uri, selection, selectionArgs);
        // Only the row goes and the file stays on disk, so the next query's scan adds it back
        // under a new _id; the platform's store deletes the file as well.
        return db.delete("files", where[0], selectionArgs(where, selectionArgs));
    }

    /** A URI ending in a row id selects that row too. */
    private static String[] itemSelection(Uri uri, String selection, String[] args) {
        String last = uri.getLastPathSegment();
        if (last == null || !TextUtils.isDigitsOnly(last)) {
            return new String[]{selection, null};
        }
        return new String[]{TextUtils.isEmpty(selection) ? "_id=?" : "(" + selection + ") AND _id=?", last};
    }

    private static String[] selectionArgs(String[] where, String[] args) {
        if (where[1] == null) return args;
        String[] all = new String[(args == null ? 0 : args.length) + 1];
        if (args != null) System.arraycopy(args, 0, all, 0, args.length);
        all[all.length - 1] = where[1];
        return all;
    }

    private void scan() {
        Set<String> found = new HashSet<>();
        File root = Environment.getExternalStorageDirectory();
        walk(root, root, found);
        try (Cursor c = db.query("files", new String[]{"_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (!found.contains(c.getString(0))) db.delete("files", "_data=?", new String[]{c.getString(0)});
            }
        }
    }

    private void walk(File root, File dir, Set<String> found) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(".") || (dir.equals(root) && file.getName().equals("Android"))) continue;
            if (file.isDirectory()) {
                walk(root, file, found);
            } else if (isVideo(file.getName())) {
                found.add(file.getAbsolutePath());
                index(file);
            }
        }
    }

    private static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (lower.endsWith(extension)) return true;
        }
        return false;
    }

    private void index(File file) {
        try (Cursor c = db.query("files", new String[]{"_id"}, "_data=?", new String[]{file.getAbsolutePath()}, null, null, null)) {
            if (c.moveToFirst()) return;
        }
        String name = file.getName();
        File parent = file.getParentFile();
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("title", name.substring(0, name.lastIndexOf('.')));
        values.put("_size", file.length());
        values.put("datetaken", file.lastModified());
        values.put("duration", duration(file));
        values.put("bucket_id", String.valueOf(parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        values.put("bucket_display_name", parent.getName());
        db.insert("files", null, values);
    }

    /** The length in milliseconds that the metadata reader finds, or 0. */
    private static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, where the platform's store gives a MIME type for its URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The platform's store takes inserts and updates; here both throw.
        throw new UnsupportedOperationException("the media store is filled by scanning");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the media store is filled by scanning");
    }
}
