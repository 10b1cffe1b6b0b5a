/*
 * Plays one video from a list handed in by the caller, offers an equalizer dialog, and lets the
 * user unlock the video. onCreate builds the list, position and player through VideoPlayerActivity
 * helpers. It also swaps the rename, delete and private buttons for an unlock button, whose
 * confirm dialog hands its choices to the lock listeners. The static unlock method moves the file
 * to the path recorded for it in the stored hidden-list JSON, saves the shortened list and closes
 * the screen. The player is paused in onStop and released with the equalizer store in onDestroy.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.PresetItem;
import app.equalizer.effects.EqualizerBandStore;
import app.listeners.EqualizerPresetClickListener;
import app.listeners.GradientThemeActivity;
import app.listeners.LockSeekBarListener;
import app.listeners.MediaScanListener;
import app.listeners.VideoPlayerLockCancelListener;
import app.listeners.VideoPlayerLockCloseListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrovel.maxvideoplayer.model.VideoEntry;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a video of the private folder (extras as for VideoPlayerActivity), with the equalizer, and
 * unlocks it: moves it back to the folder that was recorded for it when it was hidden.
 */
public class VideoPlayerLockActivity extends GradientThemeActivity {
    /**
     * Filled in place by VideoPlayerActivity.presetList each time the equalizer opens;
     * PresetAdapter reads its rows from here, so the list object itself must not be replaced.
     */
    public List<PresetItem> presetItems = new ArrayList<>();
    public RecyclerView presetRecyclerView;
    public RecyclerView.Adapter<?> presetAdapter;
    /**
     * One seek bar per equalizer band; the array is sized in showEqualizer and must have every
     * slot set by equalizerView before the listener loop runs.
     */
    public SeekBar[] bandSeekBars;
    /**
     * Created in onCreate, paused in onStop and released in onDestroy; it is not usable after
     * release.
     */
    public ExoPlayer player;
    /**
     * The list and index together name the video that is playing; unlock reads both to find the
     * file to move.
     */
    public List<VideoItem> videoList;
    public int currentPosition;

    /**
     * Carries the activity and the adapter with the row view, so a click listener built from the
     * holder can reach both.
     */
    public static class LockHolder extends RecyclerView.ViewHolder {
        public VideoPlayerLockActivity activity;
        public RecyclerView.Adapter<?> controller;

        public LockHolder(View view, VideoPlayerLockActivity activity, RecyclerView.Adapter<?> controller) {
            super(view);
            this.activity = activity;
            this.controller = controller;
        }
    }

    /** The equalizer's preset list, a click selecting through EqualizerPresetClickListener. */
    public class PresetAdapter extends RecyclerView.Adapter<LockHolder> {
        @NonNull
        @Override
        public LockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LockHolder(getLayoutInflater().inflate(R.layout.preset_row, parent, false), VideoPlayerLockActivity.this, this);
        }

        @Override
        public void onBindViewHolder(@NonNull LockHolder holder, int position) {
            // The row is drawn by the shared helper, so preset rows look the same in both players.
            VideoPlayerActivity.showPreset(holder.itemView, presetItems.get(position));
            // A new listener on every bind replaces the one left by a recycled row, so each click
            // reports the current position.
            holder.itemView.setOnClickListener(new EqualizerPresetClickListener(holder, position));
        }

        @Override
        public int getItemCount() {
            return presetItems.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // The orientation is applied before the list and player are built from the intent's
        // extras.
        VideoPlayerActivity.applyOrientation(this);
        videoList = VideoPlayerActivity.videosOf(this);
        // The index defaults to 0 when the extra is missing, and it must fall inside videoList for
        // the load below.
        currentPosition = getIntent().getIntExtra("position", 0);
        player = VideoPlayerActivity.createPlayer(this);
        ((StyledPlayerView) findViewById(R.id.player_view)).setPlayer(player);
        // These actions are hidden here, so the only file action left on this screen is unlock.
        findViewById(R.id.btn_rename).setVisibility(View.GONE);
        findViewById(R.id.btn_delete).setVisibility(View.GONE);
        findViewById(R.id.btn_private).setVisibility(View.GONE);
        View unlock = findViewById(R.id.btn_unlock);
        unlock.setVisibility(View.VISIBLE);
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog does no moving itself; both buttons defer to the lock
                // listeners.
                new AlertDialog.Builder(VideoPlayerLockActivity.this).setMessage("Move this video back to its folder?")
                        .setPositiveButton("Unlock", new VideoPlayerLockCancelListener(VideoPlayerLockActivity.this))
                        .setNegativeButton("Close", new VideoPlayerLockCloseListener(VideoPlayerLockActivity.this))
                        .show();
            }
        });
        findViewById(R.id.btn_equalizer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEqualizer();
            }
        });
        // The path is played as a local file URI, so it must name a readable file.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoList.get(currentPosition).path))));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void showEqualizer() {
        // The preset rows are refilled with the stored spinner position before a fresh adapter is
        // made over them.
        VideoPlayerActivity.presetList(presetItems, AppPreferences.getInstance(this).getSpinnerPosition());
        presetAdapter = new PresetAdapter();
        // A negative band count gives an empty array, so the loop below attaches nothing.
        bandSeekBars = new SeekBar[Math.max(0, EqualizerBandStore.getNumberOfBands())];
        View view = VideoPlayerActivity.equalizerView(this, presetAdapter, bandSeekBars);
        presetRecyclerView = view.findViewById(R.id.preset_list);
        short[] range = EqualizerBandStore.getBandLevelRange();
        // The short loop index is the band number each listener is given, together with the shared
        // level range.
        for (short band = 0; band < bandSeekBars.length; band++) {
            bandSeekBars[band].setOnSeekBarChangeListener(new LockSeekBarListener(this, range, band));
        }
        // The close button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle("Equalizer").setView(view).setPositiveButton("Close", null).show();
    }

    /** Moves the video back to the folder recorded for it in the hidden list, has it scanned, and closes. */
    public static void unlock(VideoPlayerLockActivity activity) {
        // The file is looked up by the position that is playing now, not by one passed in.
        File file = new File(activity.videoList.get(activity.currentPosition).path);
        AppPreferences preferences = AppPreferences.getInstance(activity);
        List<VideoEntry> entries = new ArrayList<>();
        // An empty stored string leaves the list empty, so no entry matches and the screen just
        // closes.
        if (!preferences.getHiddenJson().equalsIgnoreCase("")) {
            entries = new Gson().fromJson(preferences.getHiddenJson(), new TypeToken<ArrayList<VideoEntry>>() {
            }.getType());
        }
        // Entries are matched by bare file name, and only the first match is used.
        for (VideoEntry entry : entries) {
            if (entry.name.equals(file.getName())) {
                try {
                    File moved = VideoPlayerActivity.move(file, new File(entry.path));
                    // The list is changed while the loop walks it; the break below ends the loop
                    // before the next step, so the iterator never runs again.
                    entries.remove(entry);
                    // The list is saved only after the move returns, so a thrown move leaves the
                    // stored entry in place.
                    preferences.setHiddenJson(new Gson().toJson(entries));
                    // The scan uses the moved file's new path, so the media store learns where the
                    // file now lives.
                    MediaScannerConnection.scanFile(activity, new String[]{moved.getAbsolutePath()}, null, new MediaScanListener(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // The screen closes in every case: on a match, on no match and after a failed move.
        activity.finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback is only paused here so it can resume, and the player is freed in onDestroy.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
        // The shared equalizer store is released along with the player when this screen ends.
        EqualizerBandStore.release();
    }
}
