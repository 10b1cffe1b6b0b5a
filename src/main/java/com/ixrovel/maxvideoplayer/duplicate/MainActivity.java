/*
 * With the "dup" extra set to "all", loads every video, groups them by file name plus size, and
 * keeps only the groups with more than one member. Each group becomes an expanded header whose
 * children show the name and path. A child tap hands that group's list and the child's index to
 * VideoPlayerActivity. Any other extra leaves the list empty.
 */
package com.ixrovel.maxvideoplayer.duplicate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import app.listeners.GradientThemeActivity;

import com.google.gson.Gson;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.model.VideoLoader;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * With "dup" = "all": the videos of the device that have a duplicate (the same file name and size),
 * one group each. Tapping a video plays it with the others of its group.
 */
public class MainActivity extends GradientThemeActivity {
    /**
     * The order here matches the adapter's group positions, which the child click relies on.
     */
    public final List<List<VideoItem>> groups = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate);
        ((TextView) findViewById(R.id.list_title)).setText("Duplicate videos");
        if ("all".equals(getIntent().getStringExtra("dup"))) {
            // LinkedHashMap keeps groups in the order their first video was loaded.
            Map<String, List<VideoItem>> byKey = new LinkedHashMap<>();
            for (VideoItem item : new VideoLoader(getApplicationContext()).loadVideos()) {
                // For example, "clip.mp4/1048576": files in different folders with the same name
                // and byte size share a key.
                String key = item.fileName + "/" + item.size;
                if (!byKey.containsKey(key)) byKey.put(key, new ArrayList<VideoItem>());
                byKey.get(key).add(item);
            }
            for (List<VideoItem> group : byKey.values()) {
                // Keys with a single video are dropped.
                if (group.size() > 1) groups.add(group);
            }
        }
        List<Map<String, String>> groupRows = new ArrayList<>();
        List<List<Map<String, String>>> childRows = new ArrayList<>();
        for (List<VideoItem> group : groups) {
            // The header uses the first member's name and the count, such as "clip.mp4 (3)".
            groupRows.add(row(group.get(0).fileName + " (" + group.size() + ")", ""));
            List<Map<String, String>> children = new ArrayList<>();
            for (VideoItem item : group) children.add(row(item.fileName, item.path));
            childRows.add(children);
        }
        ExpandableListView list = findViewById(R.id.file_list);
        // Group rows show only "title"; child rows show "title" in text1 and "text", the path, in
        // text2.
        list.setAdapter(new SimpleExpandableListAdapter(this,
                groupRows, android.R.layout.simple_expandable_list_item_1, new String[]{"title"}, new int[]{android.R.id.text1},
                childRows, android.R.layout.simple_list_item_2, new String[]{"title", "text"},
                new int[]{android.R.id.text1, android.R.id.text2}));
        // Every group starts expanded, so all duplicates are visible at once.
        for (int i = 0; i < groups.size(); i++) list.expandGroup(i);
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(MainActivity.this, VideoPlayerActivity.class);
                // Only the tapped group is sent, and childPosition indexes it, matching the child
                // order built above.
                intent.putExtra("videos", new Gson().toJson(groups.get(groupPosition)));
                intent.putExtra("position", childPosition);
                startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Builds one row map with the two keys that the adapter reads.
     */
    private static Map<String, String> row(String title, String text) {
        Map<String, String> row = new HashMap<>();
        row.put("title", title);
        row.put("text", text);
        return row;
    }
}
