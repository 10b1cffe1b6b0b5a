/*
 * onCreate reads the handed-in list, builds an ExoPlayer with the equalizer attached to its audio
 * session, wires the action buttons and an optional banner, then calls startVideo, which plays at
 * once or first asks whether to resume. The kept position is written in onStop under the video's
 * path and read back by startVideo, and pendingResume holds off that write while the question is
 * open. The equalizer dialog rebuilds the static presetItems and one SeekBar per band each time it
 * opens, and onDestroy frees the player and the shared equalizer.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.PresetItem;
import app.equalizer.effects.EqualizerBandStore;
import app.listeners.DeleteConfirmListener;
import app.listeners.DeleteVideoDialogListener;
import app.listeners.DialogCancelListener;
import app.listeners.GradientThemeActivity;
import app.listeners.PlayerSeekBarListener;
import app.listeners.RenameClickListener;
import app.listeners.VideoMediaScanListener;
import app.listeners.VideoPlayerAdListener;
import app.listeners.VideoPlayerCancelListener;
import app.listeners.VideoPlayerCheckListener;
import app.listeners.VideoPlayerCheckedListener;
import app.listeners.VideoPlayerCloseListener;
import app.listeners.VideoPlayerDeleteListener;
import app.listeners.VideoPlayerDialogDismissListener;
import app.listeners.VideoPlayerDismissListener;
import app.listeners.VideoPlayerDismissResumeListener;
import app.listeners.VideoPlayerNoOpClickListener;
import app.listeners.VideoPlayerResumeListener;
import app.listeners.VideoPlayerSpinnerConfirmListener;
import app.listeners.VideoPlayerSpinnerListener;
import app.playback.DebouncedClickListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays videoList[currentPosition] (the extras "videos", a JSON list of VideoItem, and "position"),
 * from the position kept for it as the resume choice says, with rename, delete, move to private and
 * the equalizer. A double tap on the video pauses and resumes it.
 */
public class VideoPlayerActivity extends GradientThemeActivity {
    /**
     * Static, so one list serves every instance; presetList clears it before refilling, so
     * reopening the dialog never adds rows twice.
     */
    public static List<PresetItem> presetItems = new ArrayList<>();
    public ExoPlayer player;
    /**
     * useRecycleBin is the delete dialog's box state copied at delete time from dialogChecked;
     * pendingResume is set while the resume question is open.
     */
    public boolean isPlaying, adClosed, dialogChecked, checkboxChecked, pendingResume, useRecycleBin;
    public PlaybackManager playbackManager;
    public MediaItem currentMedia;
    /** Where playback starts when the kept position is not taken (start over, or the resume dialog dismissed). */
    public long resumePosition;
    public List<VideoItem> videoList;
    public int currentPosition;
    public RecyclerView presetRecyclerView;
    public RecyclerView.Adapter<?> presetAdapter;
    /**
     * One bar per equalizer band, array index equal to band index, refilled by equalizerView each
     * time the dialog opens.
     */
    public SeekBar[] bandSliders;
    public StyledPlayerView playerView;
    public AdView adView;

    /** Starts and pauses the activity's player; isPlaying follows it. */
    public class PlaybackManager {
        /**
         * The start position is given with the media item and prepare then loads it; playback only
         * begins once ready if setPlaying(true) was called.
         */
        public void play(MediaItem media, long positionMs) {
            player.setMediaItem(media, positionMs);
            player.prepare();
        }

        public void setPlaying(boolean playing) {
            // isPlaying follows the last request, not whether the player has actually started.
            isPlaying = playing;
            player.setPlayWhenReady(playing);
        }
    }

    /**
     * Carries the activity and the adapter with the row so the row's click listener can reach
     * both.
     */
    public static class SpinnerHolder extends RecyclerView.ViewHolder {
        public VideoPlayerActivity activity;
        public RecyclerView.Adapter<?> controller;

        public SpinnerHolder(View view, VideoPlayerActivity activity, RecyclerView.Adapter<?> controller) {
            super(view);
            this.activity = activity;
            this.controller = controller;
        }
    }

    /** The equalizer's preset list: the static presetItems, a click selecting through VideoPlayerSpinnerListener. */
    public class PresetAdapter extends RecyclerView.Adapter<SpinnerHolder> {
        @NonNull
        @Override
        public SpinnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows come from preset_row, whose root showPreset treats as a TextView.
            return new SpinnerHolder(getLayoutInflater().inflate(R.layout.preset_row, parent, false), VideoPlayerActivity.this, this);
        }

        @Override
        public void onBindViewHolder(@NonNull SpinnerHolder holder, int position) {
            showPreset(holder.itemView, presetItems.get(position));
            // A new listener is set on every bind, because a recycled row can come back at a
            // different position.
            holder.itemView.setOnClickListener(new VideoPlayerSpinnerListener(holder, position));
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
        applyOrientation(this);
        videoList = videosOf(this);
        currentPosition = getIntent().getIntExtra("position", 0);
        // position must be a valid index into the handed-in list; the media is built from that
        // entry's file path.
        currentMedia = MediaItem.fromUri(Uri.fromFile(new File(videoList.get(currentPosition).path)));
        // createPlayer also attaches the shared equalizer to the new player's audio session, in
        // place of any earlier one.
        player = createPlayer(this);
        // Must exist before startVideo, which plays through it.
        playbackManager = new PlaybackManager();
        playerView = findViewById(R.id.player_view);
        playerView.setPlayer(player);
        // Taps on the video go through DebouncedClickListener, which reaches this activity only
        // through PlayerHostHolder.
        playerView.setOnClickListener(new DebouncedClickListener(new PlayerHostHolder(this)));
        View.OnClickListener actions = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btn_rename) {
                    showRenameDialog();
                } else if (view.getId() == R.id.btn_delete) {
                    showDeleteDialog();
                } else if (view.getId() == R.id.btn_private) {
                    showPrivateDialog();
                } else {
                    // Any other view given this listener, here only btn_equalizer, opens the
                    // equalizer.
                    showEqualizer();
                }
            }
        };
        findViewById(R.id.btn_rename).setOnClickListener(actions);
        findViewById(R.id.btn_delete).setOnClickListener(actions);
        findViewById(R.id.btn_private).setOnClickListener(actions);
        findViewById(R.id.btn_equalizer).setOnClickListener(actions);

        // When no value is stored the default is true, so ads are shown.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adView.setAdListener(new VideoPlayerAdListener(this));
            ((FrameLayout) findViewById(R.id.adsfrm)).addView(adView);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The banner width in dp is the screen width in pixels over the density: 1080 pixels
            // at density 3 gives 360.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (int) (displayMetrics.widthPixels / displayMetrics.density)));
            AdHelper.loadBannerAd(adView);
        }
        // Last, so the player, the views and playbackManager all exist before playback starts.
        startVideo();
    }

    /** Plays the current video from its kept position or from the start, or asks, as the resume choice says. */
    public void startVideo() {
        AppPreferences preferences = AppPreferences.getInstance(this);
        long kept = preferences.getResumePosition(videoList.get(currentPosition).path);
        int choice = preferences.getResumeChoice();
        // Only choice 2, Ask at Startup, with a kept position above 0 asks first, and
        // pendingResume keeps onStop from overwriting that position meanwhile. Otherwise choice 0
        // starts at the kept position and any other choice at resumePosition: choice 1 with 42000
        // kept still starts at resumePosition, which is 0 unless set.
        if (kept > 0 && choice == 2) {
            pendingResume = true;
            checkDialog("Resume from where you stopped?", "Remember my choice", new VideoPlayerCheckedListener(this))
                    .setPositiveButton("Resume", new VideoPlayerResumeListener(this, kept))
                    .setNegativeButton("Start over", new VideoPlayerSpinnerConfirmListener(this))
                    .setOnDismissListener(new VideoPlayerDismissResumeListener(this))
                    .show();
        } else {
            // Play-when-ready is set before prepare, so playback starts as soon as the media is
            // loaded.
            playbackManager.setPlaying(true);
            playbackManager.play(currentMedia, choice == 0 ? kept : resumePosition);
        }
    }

    /** A dialog of dialog_check: the question over a box with its label and listener. */
    private AlertDialog.Builder checkDialog(String question, String box, CompoundButton.OnCheckedChangeListener listener) {
        View view = getLayoutInflater().inflate(R.layout.dialog_check, null);
        ((TextView) view.findViewById(R.id.dialog_text)).setText(question);
        CheckBox check = view.findViewById(R.id.dialog_check);
        check.setText(box);
        // The box reports each change at once to the given listener; the caller adds the buttons
        // to the returned builder and shows it.
        check.setOnCheckedChangeListener(listener);
        return new AlertDialog.Builder(this).setView(view);
    }

    public void showDeleteDialog() {
        checkDialog("Delete this video?", "Move to recycle bin", new VideoPlayerCheckListener(this))
                .setPositiveButton("Delete", new DeleteConfirmListener(this))
                .setNegativeButton("Cancel", new DialogCancelListener(this))
                .setOnDismissListener(new VideoPlayerDismissListener(this))
                .show();
    }

    /**
     * Deletes the current video, or moves it into the recycle bin when the delete dialog's box was
     * ticked. The dialog's dismiss listener, which clears dialogChecked, runs only after this.
     */
    public static void deleteVideo(VideoPlayerActivity activity) {
        activity.useRecycleBin = activity.dialogChecked;
        // Passes null as the dialog, running the listener's positive-button path for the current
        // position; useRecycleBin is set just before so it holds the box's state.
        new DeleteVideoDialogListener(activity, activity.currentPosition).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }

    public void showPrivateDialog() {
        // The move runs in VideoPlayerDeleteListener for the position current when the dialog
        // opened.
        new AlertDialog.Builder(this).setMessage("Move this video to the private folder?")
                .setPositiveButton("Move", new VideoPlayerDeleteListener(this, currentPosition))
                .setNegativeButton("Cancel", new VideoPlayerCancelListener(this))
                .show();
    }

    /** The buttons' own listeners are replaced after show, so that an empty name keeps the dialog open. */
    public void showRenameDialog() {
        VideoItem video = videoList.get(currentPosition);
        View view = getLayoutInflater().inflate(R.layout.dialog_rename, null);
        EditText input = view.findViewById(R.id.rename_input);
        // Prefills the name without its extension: "clip.mp4" with extension ".mp4" gives "clip";
        // the extension must be a suffix of fileName.
        input.setText(video.fileName.substring(0, video.fileName.length() - video.extension.length()));
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Rename").setView(view)
                .setPositiveButton("Rename", new VideoPlayerNoOpClickListener(this))
                .setNegativeButton("Cancel", null)
                .show();
        // getButton only returns the buttons once the dialog is shown, so this must follow show();
        // RenameClickListener gets the input, the folder, the old name, the extension and the
        // dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RenameClickListener(this, input,
                new File(video.path).getParent(), video.fileName, video.extension, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new VideoPlayerDialogDismissListener(this, dialog));
    }

    public void showEqualizer() {
        // The list is rebuilt on each opening from the saved position, so the highlighted row
        // follows the last saved choice.
        presetList(presetItems, AppPreferences.getInstance(this).getSpinnerPosition());
        presetAdapter = new PresetAdapter();
        // With no equalizer the band count is -1 and max turns that into an empty array, so no
        // bars are made and the null range below is never read.
        bandSliders = new SeekBar[Math.max(0, EqualizerBandStore.getNumberOfBands())];
        View view = equalizerView(this, presetAdapter, bandSliders);
        presetRecyclerView = view.findViewById(R.id.preset_list);
        short[] range = EqualizerBandStore.getBandLevelRange();
        for (short band = 0; band < bandSliders.length; band++) {
            // Each bar's listener gets the shared range and its own band index; a bar's progress
            // is its level minus range[0].
            bandSliders[band].setOnSeekBarChangeListener(new PlayerSeekBarListener(this, range, band));
        }
        new AlertDialog.Builder(this).setTitle("Equalizer").setView(view)
                .setPositiveButton("Close", new VideoPlayerCloseListener(this))
                .show();
    }

    /** Moves a file into dir and has it scanned. */
    public void moveFile(File file, File dir) throws Exception {
        // move copies and then deletes the source; the scan runs on the new path so the video is
        // indexed where it now is.
        File moved = move(file, dir);
        MediaScannerConnection.scanFile(this, new String[]{moved.getAbsolutePath()}, null, new VideoMediaScanListener(this));
    }

    /** Keeps the position reached, for the next time the video is opened; the kept one stays while the resume question is pending. */
    @Override
    public void onStop() {
        super.onStop();
        if (!pendingResume) {
            // Stored under the file path, the same key startVideo reads.
            AppPreferences.getInstance(this).setResumePosition(videoList.get(currentPosition).path, player.getCurrentPosition());
        }
        playbackManager.setPlaying(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
        // The shared equalizer is freed through its store, so its counts fall back to -1 until the
        // next createPlayer.
        EqualizerBandStore.release();
    }

    /** The list that the opener handed in as "videos". */
    static List<VideoItem> videosOf(Activity activity) {
        // TypeToken's anonymous subclass keeps the element type, so Gson builds VideoItem objects;
        // the "videos" extra must be present for a list to come back.
        return new Gson().fromJson(activity.getIntent().getStringExtra("videos"), new TypeToken<ArrayList<VideoItem>>() {
        }.getType());
    }

    /** The stored screen orientation: 0 sensor, 1 landscape, 2 portrait. */
    static void applyOrientation(Activity activity) {
        int orientation = AppPreferences.getInstance(activity).getScreenOrientation();
        // Any value other than 1 or 2 falls back to sensor.
        activity.setRequestedOrientation(orientation == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : orientation == 2 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /** A player with the equalizer on its audio session, set to the saved preset or the saved custom levels. */
    static ExoPlayer createPlayer(Context context) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        // Attached before any preset or level is applied, since EqualizerBandStore needs an
        // attached equalizer for those calls.
        EqualizerBandStore.attach(player.getAudioSessionId());
        AppPreferences preferences = AppPreferences.getInstance(context);
        int preset = preferences.getSpinnerPosition();
        // A saved position below the preset count names a built-in preset; the count itself, as
        // saveBandLevel stores it, means Custom. With 5 presets, position 3 uses preset 3 and
        // position 5 applies each band's saved level.
        if (preset < EqualizerBandStore.getNumberOfPresets()) {
            EqualizerBandStore.usePreset((short) preset);
        } else {
            for (short band = 0; band < EqualizerBandStore.getNumberOfBands(); band++) {
                // The stored value is passed unchanged, cast to short, as the band's level.
                EqualizerBandStore.setBandLevel(band, (short) preferences.getEqualizerBandProgress(band));
            }
        }
        return player;
    }

    /** Fills items with the equalizer's presets and a last "Custom" row; the saved position is selected. */
    static void presetList(List<PresetItem> items, int selected) {
        items.clear();
        // With no equalizer the count is -1, so no preset rows are added and Custom is the only
        // row.
        for (short preset = 0; preset < EqualizerBandStore.getNumberOfPresets(); preset++) {
            items.add(new PresetItem(EqualizerBandStore.getPresetName(preset), preset == selected));
        }
        // After the loop the size equals the preset count, so Custom is selected at that position
        // or above: with 5 presets, position 5 selects Custom and position 2 selects the third
        // row.
        items.add(new PresetItem("Custom", selected >= items.size()));
    }

    static void showPreset(View row, PresetItem item) {
        // The row view itself must be a TextView, as preset_row is inflated; any other root would
        // fail this cast.
        TextView name = (TextView) row;
        name.setText(item.name);
        name.setSelected(item.selected);
        // Every bind sets the background either way, so a recycled row never keeps an old
        // highlight.
        name.setBackgroundColor(item.selected ? row.getResources().getColor(R.color.accent) : Color.TRANSPARENT);
    }

    /** The equalizer dialog's view: the preset list over one seek bar a band, each at its band's level. */
    static View equalizerView(Activity activity, RecyclerView.Adapter<?> adapter, SeekBar[] bars) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_equalizer, null);
        RecyclerView list = view.findViewById(R.id.preset_list);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        LinearLayout bands = view.findViewById(R.id.band_container);
        short[] range = EqualizerBandStore.getBandLevelRange();
        for (short band = 0; band < bars.length; band++) {
            bars[band] = new SeekBar(activity);
            // The bar runs from 0 to the range's width, with progress as the level shifted by the
            // lowest level: a range of -1500 to 1500 gives max 3000, and level 0 shows as 1500.
            bars[band].setMax(range[1] - range[0]);
            bars[band].setProgress(EqualizerBandStore.getBandLevel(band) - range[0]);
            bands.addView(bars[band]);
        }
        return view;
    }

    /** Copies file into dir under its own name, then deletes it. */
    static File move(File file, File dir) throws IOException {
        // The folder is created first so the output stream can create the target inside it; a file
        // of the same name there is overwritten.
        dir.mkdirs();
        File target = new File(dir, file.getName());
        try (FileChannel in = new FileInputStream(file).getChannel(); FileChannel out = new FileOutputStream(target).getChannel()) {
            // transferTo may move fewer bytes than asked, so the loop goes on from done: if the
            // first call moves 8 MB of a 10 MB file, the next asks for the remaining 2 MB at
            // offset 8 MB.
            for (long done = 0, size = in.size(); done < size; ) {
                done += in.transferTo(done, size - done, out);
            }
        }
        // Reached only after the try block has closed both channels, so the copy is complete; if
        // the copy throws, the source is kept.
        file.delete();
        return target;
    }
}
