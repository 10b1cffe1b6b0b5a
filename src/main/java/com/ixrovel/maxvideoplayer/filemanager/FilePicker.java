/*
 * Browses from external storage's root. showDirectory rebuilds entries, folders first and then
 * accepted files, each part in path order, together with a parallel list of display names, so a
 * tapped position maps straight back to its File. A folder tap descends into it; a file tap
 * returns its file URI as RESULT_OK and closes. Back walks up one folder at a time and leaves the
 * picker from the root.
 */
package com.ixrovel.maxvideoplayer.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.GradientThemeActivity;

import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Browses external storage: the folders, then the files whose names end in one of the
 * "accepted_file_extensions". A tapped folder opens; a tapped file is the result, as a file URI.
 */
public class FilePicker extends GradientThemeActivity {
    /**
     * Fixed at start; Back only leaves the picker when the current folder equals this.
     */
    public File root;
    public File directory;
    /**
     * accepted loops over this list, so the caller must pass the "accepted_file_extensions" extra.
     */
    public List<String> extensions;
    /**
     * Kept in the same order as the shown names, so a row position indexes it directly.
     */
    public final List<File> entries = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        extensions = getIntent().getStringArrayListExtra("accepted_file_extensions");
        root = Environment.getExternalStorageDirectory();
        ((ListView) findViewById(R.id.file_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = entries.get(position);
                if (file.isDirectory()) {
                    showDirectory(file);
                } else {
                    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                    finish();
                }
            }
        });
        showDirectory(root);
    }

    public void showDirectory(File dir) {
        directory = dir;
        ((TextView) findViewById(R.id.list_title)).setText(dir.getAbsolutePath());
        entries.clear();
        List<File> files = new ArrayList<>();
        File[] all = dir.listFiles();
        if (all != null) {
            // File sorts by path name, case-sensitive on Android, so "B" sorts before "a".
            Arrays.sort(all);
            for (File file : all) {
                // Names starting with a dot are skipped, both folders and files.
                if (file.getName().startsWith(".")) continue;
                if (file.isDirectory()) entries.add(file);
                else if (accepted(file.getName())) files.add(file);
            }
        }
        // Files are added after all folders, so folders always list first.
        entries.addAll(files);
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            // A trailing slash marks folders in the list.
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        ((ListView) findViewById(R.id.file_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    public boolean accepted(String name) {
        for (String extension : extensions) {
            // This is a case-insensitive suffix test, so "MP4" matches ".mp4", and an extension
            // given without a dot matches any name ending in those letters.
            if (name.toLowerCase(Locale.ROOT).endsWith(extension.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** Back goes up one folder, and leaves the picker from the top one. */
    @Override
    public void onBackPressed() {
        // File.equals compares paths, and since browsing only descends from root, going up one
        // step at a time always reaches it.
        if (directory.equals(root)) {
            super.onBackPressed();
        } else {
            showDirectory(directory.getParentFile());
        }
    }
}
