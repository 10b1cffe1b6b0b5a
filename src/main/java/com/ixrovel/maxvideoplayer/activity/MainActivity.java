/*
 * Builds the home screen in onCreate and rereads the device's videos on every onResume, grouping
 * them by bucket into folders, whose index is also the list row's position. A folder tap opens
 * VideoListActivity for that bucket, and a file chosen through request 21 is wrapped as a one-item
 * JSON list and handed straight to VideoPlayerActivity. Every dialog goes through buildDialog,
 * which shows it before returning so its buttons can be looked up and given listeners.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.GradientThemeActivity;
import app.listeners.MainDialogCancelListener;
import app.listeners.MainDialogDismissListener;
import app.listeners.MainDismissAndShowListener;
import app.listeners.MainDismissClickListener;
import app.listeners.MainFinishListener;
import app.listeners.MainPurchaseListener;
import app.listeners.MainSeekBarListener;
import app.listeners.MainSeekBarVolumeListener;
import app.listeners.MainSwitchListener;
import c.d.a.a.a.c_2;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.model.VideoLoader;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the bass and volume bars, the device's video folders (which a switch hides) and
 * the drawer.
 */
public class MainActivity extends GradientThemeActivity {
    public DrawerLayout drawerLayout;
    public SwitchCompat themeSwitch;
    public SwitchCompat folderSwitch;
    public LinearLayout folderLayout;
    public c_2 billingProcessor;
    /**
     * One inner list per bucket, in the order first seen, refilled in place by onResume so the
     * item click listener always reads the current rows. No inner list is empty, since a bucket is
     * only created when a video is added to it.
     */
    public final List<List<VideoItem>> folders = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        billingProcessor = new c_2(this, null);
        drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new NavListener(this));

        // The header switch turns the gradient theme on (the first gradient) or back to the default
        // one, as the drawer's default-theme item does.
        themeSwitch = navigationView.getHeaderView(0).findViewById(R.id.theme_switch);
        // Stored position 1 is the default theme, so any other position, including the first
        // gradient at 0, shows the switch as on.
        themeSwitch.setChecked(themePosition != 1);
        themeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked stores 0 and unchecked stores 1; commit writes before returning, and
                // refreshTheme reads the value straight back from the same store.
                getSharedPreferences("theme", MODE_PRIVATE).edit().putInt("pos", themeSwitch.isChecked() ? 0 : 1).commit();
                refreshTheme(MainActivity.this);
            }
        });

        ((SeekBar) findViewById(R.id.bass_seekbar)).setOnSeekBarChangeListener(new MainSeekBarListener(this));
        ((SeekBar) findViewById(R.id.volume_seekbar)).setOnSeekBarChangeListener(new MainSeekBarVolumeListener(this));

        folderSwitch = findViewById(R.id.folder_switch);
        folderLayout = findViewById(R.id.folder_layout);
        folderSwitch.setOnClickListener(new MainSwitchListener(this, folderSwitch, folderLayout));
        // Runs after folderSwitch and folderLayout are assigned, since applyFolderVisibility uses
        // both; the stored hidden flag sets the starting state.
        applyFolderVisibility(this, AppPreferences.getInstance(getApplicationContext()).isFolderHidden());

        ListView folderList = findViewById(R.id.folder_list);
        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes folders directly because the adapter rows are built from
                // folders in the same order, and get(0) always finds a video. The first video
                // supplies the bucket id, the grouping key, and the name shown on the row.
                VideoItem first = folders.get(position).get(0);
                Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                intent.putExtra("id", first.bucketId);
                intent.putExtra("name", first.bucketName);
                startActivity(intent);
            }
        });

        // The remove-ads offer opens with the app, not again when the screen is recreated.
        if (savedInstanceState == null) {
            AlertDialog dialog = buildDialog("Remove ads from the app?", "No thanks", "Buy");
            // These lookups work because buildDialog has already shown the dialog, which puts the
            // inflated dialog_main and its buttons in place.
            dialog.findViewById(R.id.dialog_yes).setOnClickListener(new MainPurchaseListener(this, dialog));
            dialog.findViewById(R.id.dialog_no).setOnClickListener(new MainDismissAndShowListener(this, dialog));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folders are read again on each return, as the list screens do.
        Map<String, List<VideoItem>> byBucket = new LinkedHashMap<>();
        // LinkedHashMap keeps buckets in the order their first video appears: videos in buckets A,
        // B, A give folders A with 2 videos, then B with 1.
        for (VideoItem item : new VideoLoader(getApplicationContext()).loadVideos()) {
            if (!byBucket.containsKey(item.bucketId)) {
                byBucket.put(item.bucketId, new ArrayList<VideoItem>());
            }
            byBucket.get(item.bucketId).add(item);
        }
        folders.clear();
        folders.addAll(byBucket.values());
        List<Map<String, String>> rows = new ArrayList<>();
        for (List<VideoItem> folder : folders) {
            Map<String, String> row = new HashMap<>();
            row.put("name", folder.get(0).bucketName);
            row.put("count", folder.size() + " videos");
            rows.add(row);
        }
        ((ListView) findViewById(R.id.folder_list)).setAdapter(new SimpleAdapter(this, rows,
                android.R.layout.simple_list_item_2, new String[]{"name", "count"},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /** Applies the stored gradient, as GradientActivity.applyTheme does (1, the default, when none). */
    public static void refreshTheme(MainActivity activity) {
        // themePosition is set before applyGradientTheme receives it; a missing key gives 1, the
        // default theme, matching the switch's unchecked state.
        activity.themePosition = activity.getSharedPreferences("theme", MODE_PRIVATE).getInt("pos", 1);
        applyGradientTheme(activity, activity.themePosition);
    }

    /** Shows the switch and the folder list in the given state: hidden means checked and gone. */
    public static void applyFolderVisibility(MainActivity activity, boolean hidden) {
        // Both are set together so the switch and the list agree: hidden gives checked and GONE,
        // otherwise unchecked and VISIBLE.
        activity.folderSwitch.setChecked(hidden);
        activity.folderLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** The dialog after the remove-ads offer is turned down. */
    public void showNextDialog() {
        AlertDialog dialog = buildDialog("Ads keep this app free. Thank you!", "Close", "OK");
        dialog.findViewById(R.id.dialog_yes).setOnClickListener(new MainDialogDismissListener(this, dialog));
        dialog.findViewById(R.id.dialog_no).setOnClickListener(new MainDismissClickListener(this, dialog));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen by itself; it only opens this
        // dialog, whose Exit button carries MainFinishListener.
        AlertDialog dialog = buildDialog("Exit the app?", "Cancel", "Exit");
        dialog.findViewById(R.id.dialog_yes).setOnClickListener(new MainFinishListener(this));
        dialog.findViewById(R.id.dialog_no).setOnClickListener(new MainDialogCancelListener(this, dialog));
    }

    /** Shows dialog_main with its text and the labels of its two buttons. */
    public AlertDialog buildDialog(String text, String no, String yes) {
        View view = getLayoutInflater().inflate(R.layout.dialog_main, null);
        ((TextView) view.findViewById(R.id.dialog_text)).setText(text);
        ((Button) view.findViewById(R.id.dialog_no)).setText(no);
        ((Button) view.findViewById(R.id.dialog_yes)).setText(yes);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Shown before returning, so every caller can find dialog_yes and dialog_no on the dialog
        // and attach its own listeners.
        dialog.show();
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 21 is the file picker that the drawer opens; the picked file plays on its own.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            // The file comes from the path part of the returned URI; with RESULT_OK, data and its
            // URI must be present.
            File file = new File(data.getData().getPath());
            VideoItem item = new VideoItem();
            item.path = file.getAbsolutePath();
            item.fileName = file.getName();
            int dot = item.fileName.lastIndexOf('.');
            // Splits at the last dot and keeps the dot with the extension: "trip.final.mp4" gives
            // name "trip.final" and extension ".mp4", and "clip" gives name "clip" with an empty
            // extension.
            item.name = dot >= 0 ? item.fileName.substring(0, dot) : item.fileName;
            item.extension = dot >= 0 ? item.fileName.substring(dot) : "";
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            // The same shape that VideoPlayerActivity.videosOf reads back: a JSON list, here of
            // one item, with position 0 selecting it.
            intent.putExtra("videos", new Gson().toJson(Collections.singletonList(item)));
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }
}
