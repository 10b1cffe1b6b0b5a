/*
 * Shows the names of the plain files in the app's own external folder named by
 * recycler_folder_name, sorted, one plain text row each. The list is read once in onCreate and is
 * not refreshed after that.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.GradientThemeActivity;

import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the videos in the recycle bin folder, where the player's delete moves them.
 */
public class VideoRecyclerListActivity extends GradientThemeActivity {
    /**
     * This list holds names only, so the rows cannot reach the files themselves.
     */
    public final List<String> names = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        ((TextView) findViewById(R.id.list_title)).setText("Recycle bin");
        File[] files = getExternalFilesDir(getString(R.string.recycler_folder_name)).listFiles();
        // listFiles returns null when the folder cannot be read or is not a folder, and that
        // leaves the list empty.
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped, so only files are listed.
                if (file.isFile()) names.add(file.getName());
            }
        }
        // Natural String order is case-sensitive, so a name such as "Z.mp4" sorts before "a.mp4".
        Collections.sort(names);
        ((ListView) findViewById(R.id.file_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
