/*
 * Robolectric tests for the video player and the private player. They cover playing a chosen item,
 * double-tap pause, the three resume choices, delete with and without the recycle bin, move to
 * private and back, rename checks, and equalizer presets and band seek bars that persist. Each
 * test starts with two videos, a.mp4 and b.mp4, in Movies. Both player classes are opened the same
 * way: the list goes as Gson JSON in the videos extra, with an index in position. Button helpers
 * idle the main looper, so a click's effects are in place before assertions. Results are checked
 * through AppPreferences, the media store, the scanner's saved paths and the bin or private
 * folder.
 */
package com.ixrovel.maxvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.effects.EqualizerBandStore;

import com.google.gson.Gson;
import com.ixrovel.maxvideoplayer.TestDevice;
import com.ixrovel.maxvideoplayer.model.VideoEntry;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.model.VideoLoader;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoPlayerTest.EqualizerWithPresets.class)
public class VideoPlayerTest {
    /** Robolectric's equalizer, with two presets, the level range -1500..1500 mB and, until set, bands at 100 mB times the current preset. */
    @Implements(Equalizer.class)
    public static class EqualizerWithPresets extends ShadowEqualizer {
        /**
         * Gives the Equalizer this shadow stands for, so band levels can follow its current
         * preset.
         */
        @RealObject
        private Equalizer equalizer;

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // The request's first int is the parameter key, read in native byte order.
            int key = parameter.order(ByteOrder.nativeOrder()).getInt(0);
            // A level-range request is four bytes long, the key alone. The answer packs minimum
            // -1500 and maximum 1500 as two shorts.
            if (key == Equalizer.PARAM_LEVEL_RANGE && parameter.limit() == 4) {
                return Optional.of(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort(0, (short) -1500).putShort(2, (short) 1500));
            }
            // Both answers are one short. The preset count is always 2. A band level is 100 times
            // the current preset, so preset 0 gives 0 and preset 1 gives 100 on every band.
            if (key == Equalizer.PARAM_GET_NUM_OF_PRESETS || key == Equalizer.PARAM_BAND_LEVEL) {
                return Optional.of(ByteBuffer.allocate(2).order(ByteOrder.nativeOrder()).putShort(0, (short) (key == Equalizer.PARAM_BAND_LEVEL ? 100 * equalizer.getCurrentPreset() : 2)));
            }
            // Every other key falls back to Robolectric's own default.
            return super.getDefaultParameter(parameter);
        }
    }

    private Application app;
    private AppPreferences prefs;
    /**
     * Movies folder, taken as the parent of a.mp4.
     */
    private File movies;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        // Both videos are 100 bytes long. Tests find them by name, and play sorts by name, so
        // index 0 is a.mp4 and index 1 is b.mp4.
        movies = TestDevice.video("Movies", "a.mp4", 100, 1000L).getParentFile();
        TestDevice.video("Movies", "b.mp4", 100, 2000L);
    }

    /** Opens the player on item `position` of the Movies folder's videos by name, as the folder screen does. */
    private ActivityController<VideoPlayerActivity> play(int position) {
        // The first entry of loadVideos() supplies the bucketId, which, passed with 0, loads that
        // folder's videos. Only Movies holds videos here.
        VideoLoader loader = new VideoLoader(app);
        List<VideoItem> videos = loader.loadVideos(loader.loadVideos().get(0).bucketId, 0);
        // Sorting by name fixes the order whatever order the loader returns.
        videos.sort((a, b) -> a.name.compareTo(b.name));
        return open(VideoPlayerActivity.class, videos, position);
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, List<VideoItem> videos, int position) {
        // Both player classes read the same two extras, so open serves the normal and the private
        // player alike.
        Intent intent = new Intent(app, type).putExtra("videos", new Gson().toJson(videos)).putExtra("position", position);
        // setup() runs create, start, resume and visible, so the player object exists when the
        // controller returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static AlertDialog dialog() {
        // Casts to AppCompat's AlertDialog; a platform dialog would throw ClassCastException here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out.
        // findViewHolderForAdapterPosition returns null for a row outside the 2000 by 200 area,
        // and the click then throws.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private List<String> storePaths() {
        List<String> paths = new ArrayList<>();
        // Lists every path the external video store still holds, to check which rows a move,
        // delete or rename left behind.
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            while (c.moveToNext()) paths.add(c.getString(0));
        }
        return paths;
    }

    @Test
    public void playsTheListItemAndADoubleTapPausesAndResumes() {
        // Orientation choice 1 must make the player request landscape.
        prefs.setScreenOrientation(1);
        VideoPlayerActivity activity = play(1).get();
        // Index 1 is b.mp4, played from its file URI and started without waiting.
        assertEquals(Uri.fromFile(new File(movies, "b.mp4")), activity.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        View video = activity.findViewById(R.id.player_view);
        // Two clicks, then 300 ms of idle so the tap timer runs out. The first pair pauses (false)
        // and the second resumes (true).
        for (boolean playing : new boolean[]{false, true}) {
            video.performClick();
            video.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(playing, activity.player.getPlayWhenReady());
        }
    }

    @Test
    public void keptPositionIsResumedStartedOverOrAskedAsTheSettingSays() {
        String path = new File(movies, "a.mp4").getAbsolutePath();
        // A kept position of 5000 with resume choice 0 must start playback at 5000.
        prefs.setResumePosition(path, 5000);
        prefs.setResumeChoice(0);
        ActivityController<VideoPlayerActivity> player = play(0);
        assertEquals(5000, player.get().player.getCurrentPosition());
        player.get().player.seekTo(7000);
        // Pausing, stopping and destroying saves the current position, 7000, for the path.
        player.pause().stop().destroy();
        assertEquals(7000, prefs.getResumePosition(path));

        prefs.setResumeChoice(1);
        // Choice 1 starts over at 0 and leaves the kept 7000 in place, as the last check shows.
        assertEquals(0, play(0).get().player.getCurrentPosition());

        prefs.setResumeChoice(2);
        // Choice 2 holds playback and asks. Ticking dialog_check and pressing OK resumes at 7000,
        // starts playing and stores choice 0, so later opens resume without asking.
        VideoPlayerActivity asked = play(0).get();
        assertFalse(asked.player.getPlayWhenReady());
        click(dialog().findViewById(R.id.dialog_check));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(7000, asked.player.getCurrentPosition());
        assertTrue(asked.player.getPlayWhenReady());
        assertEquals(0, prefs.getResumeChoice());

        prefs.setResumeChoice(2);
        asked = play(0).get();
        // The negative button with the box unticked starts from 0 and keeps choice 2.
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(0, asked.player.getCurrentPosition());
        assertTrue(asked.player.getPlayWhenReady());
        assertEquals(2, prefs.getResumeChoice());

        // A player closed while the question is still unanswered leaves the kept 7000 unchanged.
        play(0).pause().stop().destroy();
        assertEquals(7000, prefs.getResumePosition(path));
    }

    @Test
    public void deleteMovesIntoTheRecycleBinWhenTickedAndDeletesOtherwise() {
        // The recycle bin is the external files folder named by recycler_folder_name.
        File bin = app.getExternalFilesDir(app.getString(R.string.recycler_folder_name));
        VideoPlayerActivity activity = play(0).get();
        click(activity.findViewById(R.id.btn_delete));
        // With dialog_check ticked, a.mp4 moves into the bin. Its store row is removed, its name
        // is recorded in the bin JSON, the bin path goes to the media scanner, and the player
        // finishes.
        click(dialog().findViewById(R.id.dialog_check));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(new File(bin, "a.mp4").exists());
        assertFalse(new File(movies, "a.mp4").exists());
        assertEquals(Collections.singletonList(new File(movies, "b.mp4").getAbsolutePath()), storePaths());
        assertTrue(prefs.getRecyclerBinJson().contains("a.mp4"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(bin, "a.mp4").getAbsolutePath()));
        assertTrue(activity.isFinishing());

        // With a.mp4 gone, index 0 is b.mp4. Leaving the box unticked deletes it outright, with no
        // bin copy and no store row.
        activity = play(0).get();
        click(activity.findViewById(R.id.btn_delete));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(new File(movies, "b.mp4").exists());
        assertFalse(new File(bin, "b.mp4").exists());
        assertTrue(storePaths().isEmpty());
    }

    @Test
    public void moveToPrivateRecordsWhereTheVideoCameFrom() {
        VideoPlayerActivity activity = play(0).get();
        click(activity.findViewById(R.id.btn_private));
        // OK moves a.mp4 into the private folder and records its original folder and name as a
        // VideoEntry in the hidden JSON.
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(new File(app.getExternalFilesDir(app.getString(R.string.private_folder_name)), "a.mp4").exists());
        assertFalse(new File(movies, "a.mp4").exists());
        assertEquals(Collections.singletonList(new File(movies, "b.mp4").getAbsolutePath()), storePaths());
        assertEquals(new Gson().toJson(Collections.singletonList(new VideoEntry(movies.getAbsolutePath(), "a.mp4"))), prefs.getHiddenJson());
        assertTrue(activity.isFinishing());

        String hidden = prefs.getHiddenJson();
        activity = play(0).get();
        // b.mp4 is deleted after the player opened it, so the move fails. A toast reports it, the
        // hidden JSON is unchanged and the player stays open.
        new File(movies, "b.mp4").delete();
        click(activity.findViewById(R.id.btn_private));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Could not move the video", ShadowToast.getTextOfLatestToast());
        assertEquals(hidden, prefs.getHiddenJson());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void renameKeepsTheDialogOpenOnAnEmptyOrTakenNameAndAFailedRename() {
        VideoPlayerActivity activity = play(0).get();
        click(activity.findViewById(R.id.btn_rename));
        AlertDialog rename = dialog();
        EditText input = rename.findViewById(R.id.rename_input);
        // A name made only of spaces counts as empty: a toast shows, the dialog stays and the file
        // keeps its name.
        input.setText("  ");
        click(rename.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertTrue(new File(movies, "a.mp4").exists());

        // The typed name gets .mp4 added, so b clashes with b.mp4. The existing 100-byte b.mp4 is
        // left untouched.
        input.setText("b");
        click(rename.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("A file with this name already exists", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(movies, "a.mp4").exists());
        assertEquals(100, new File(movies, "b.mp4").length());

        // Moving a.mp4 away makes the rename itself fail. The dialog and the player stay open, and
        // the file is then put back.
        File away = new File(movies.getParentFile(), "a.mp4");
        assertTrue(new File(movies, "a.mp4").renameTo(away));
        input.setText("holiday");
        click(rename.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Could not rename the file", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(away.renameTo(new File(movies, "a.mp4")));

        // The trailing space is trimmed, so the file becomes holiday.mp4. The store knows the new
        // path and the player finishes.
        input.setText("holiday ");
        click(rename.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(new File(movies, "a.mp4").exists());
        assertTrue(storePaths().contains(new File(movies, "holiday.mp4").getAbsolutePath()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void presetsAndBandSeekBarsChangeTheEqualizerAndAreRestored() {
        ActivityController<VideoPlayerActivity> player = play(0);
        VideoPlayerActivity activity = player.get();
        click(activity.findViewById(R.id.btn_equalizer));
        // The shadow's two presets plus a Custom row at index 2.
        assertEquals(3, VideoPlayerActivity.presetItems.size());
        assertEquals("Custom", VideoPlayerActivity.presetItems.get(2).name);
        // Row 1 selects preset 1 on the shared EqualizerBandStore.equalizer and stores 1 as the
        // spinner position.
        clickRow(activity.presetRecyclerView, 1);
        assertEquals(1, EqualizerBandStore.equalizer.getCurrentPreset());
        assertEquals(1, prefs.getSpinnerPosition());

        // One DPAD_RIGHT press moves the bar by the SeekBar default of max/20, 3000/20 = 150, so
        // band 0 goes from 100 to 250. Moving a band selects Custom.
        activity.bandSliders[0].onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(250, EqualizerBandStore.equalizer.getBandLevel((short) 0));
        assertTrue(VideoPlayerActivity.presetItems.get(2).selected);
        // Closing the player must keep the custom levels, so a new player's equalizer shows Custom
        // selected with the same levels.
        player.pause().stop().destroy();

        activity = play(0).get();
        click(activity.findViewById(R.id.btn_equalizer));
        assertTrue(VideoPlayerActivity.presetItems.get(2).selected);
        assertCustomLevels(activity.bandSliders, 0, 250);

        // Choosing the Custom row again keeps the stored levels instead of resetting them.
        clickRow(activity.presetRecyclerView, 2);
        assertCustomLevels(activity.bandSliders, 0, 250);
    }

    /** After preset 1 and a moved band, every band keeps the level shown: the moved one its new level, the others the preset's 100 mB. */
    private static void assertCustomLevels(SeekBar[] bars, int moved, int level) {
        // Spinner position 2 is the Custom row.
        assertEquals(2, AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getSpinnerPosition());
        for (short band = 0; band < EqualizerBandStore.getNumberOfBands(); band++) {
            // Bar progress is the level minus the -1500 minimum, so 250 shows as 1750 and 100 as
            // 1600.
            int expected = band == moved ? level : 100;
            assertEquals(expected, EqualizerBandStore.equalizer.getBandLevel(band));
            assertEquals(expected + 1500, bars[band].getProgress());
        }
    }

    @Test
    public void privatePlayerUsesTheEqualizerAndUnlocksBackToTheRecordedFolder() throws Exception {
        // move returns the file's new place in the private folder. The hidden JSON is written with
        // the same entry the move-to-private test records.
        File hidden = VideoPlayerActivity.move(new File(movies, "a.mp4"), app.getExternalFilesDir(app.getString(R.string.private_folder_name)));
        prefs.setHiddenJson(new Gson().toJson(Collections.singletonList(new VideoEntry(movies.getAbsolutePath(), "a.mp4"))));
        // Only path and name are set on the item.
        VideoItem item = new VideoItem();
        item.path = hidden.getAbsolutePath();
        item.name = hidden.getName();
        ActivityController<VideoPlayerLockActivity> locked = open(VideoPlayerLockActivity.class, Collections.singletonList(item), 0);
        VideoPlayerLockActivity activity = locked.get();
        assertEquals(Uri.fromFile(hidden), activity.player.getCurrentMediaItem().localConfiguration.uri);

        click(activity.findViewById(R.id.btn_equalizer));
        clickRow(activity.presetRecyclerView, 1);
        assertEquals(1, EqualizerBandStore.equalizer.getCurrentPreset());
        assertEquals(1, prefs.getSpinnerPosition());
        // DPAD_LEFT takes band 1 from 100 to -50, one step of 150.
        activity.bandSeekBars[1].onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        dialog().dismiss();
        locked.pause().stop().destroy();
        activity = open(VideoPlayerLockActivity.class, Collections.singletonList(item), 0).get();
        click(activity.findViewById(R.id.btn_equalizer));
        assertTrue(activity.presetItems.get(2).selected);
        // Levels set in the private player come back in a new private player: band 1 at -50 and
        // the rest at 100.
        assertCustomLevels(activity.bandSeekBars, 1, -50);
        dialog().dismiss();

        // Unlock moves the file back to the folder recorded in the hidden JSON. It adds the file
        // to the store and the scanner, empties the JSON to [] and finishes.
        click(activity.findViewById(R.id.btn_unlock));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(new File(movies, "a.mp4").exists());
        assertFalse(hidden.exists());
        assertTrue(storePaths().contains(new File(movies, "a.mp4").getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(movies, "a.mp4").getAbsolutePath()));
        assertEquals("[]", prefs.getHiddenJson());
        assertTrue(activity.isFinishing());
    }
}
