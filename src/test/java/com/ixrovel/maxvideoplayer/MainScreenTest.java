/*
 * Robolectric tests of the main screen and what it reaches: the splash hand-off, the folder list,
 * drawer navigation, the theme and folder switches, the bass and volume seek bars, the exit and
 * remove-ads dialogs, and playing a file chosen in FilePicker. Each test starts from
 * TestDevice.setUp and builds activities through main(), which runs the full setup of a new
 * activity.
 */
package com.ixrovel.maxvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import app.equalizer.effects.BassStore;
import app.equalizer.effects.VolumeStore;

import com.google.android.material.navigation.NavigationView;
import com.ixrovel.maxvideoplayer.activity.AllVideoListActivity;
import com.ixrovel.maxvideoplayer.activity.GradientActivity;
import com.ixrovel.maxvideoplayer.activity.MainActivity;
import com.ixrovel.maxvideoplayer.activity.SettingsActivity;
import com.ixrovel.maxvideoplayer.activity.SplashScreenActivity;
import com.ixrovel.maxvideoplayer.activity.VideoListActivity;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;
import com.ixrovel.maxvideoplayer.activity.VideoRecyclerListActivity;
import com.ixrovel.maxvideoplayer.filemanager.FilePicker;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void click(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // Idling the main looper runs whatever the click posted before the caller checks the
        // dialog or activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashOpensMainScreenAfterItsDelay() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // Polls up to 100 times with a real 100 ms sleep, about ten seconds, idling the main
        // looper each turn so the splash's delayed start can run; the loop stops at the first
        // started activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void foldersAreListedWithCountsAndOpen() throws Exception {
        TestDevice.video("Movies", "a.mp4", 10, 1000);
        TestDevice.video("Movies", "b.mp4", 20, 2000);
        TestDevice.video("Clips", "c.mp4", 30, 3000);
        MainActivity activity = main();
        ListView list = activity.findViewById(R.id.folder_list);
        assertEquals(2, list.getAdapter().getCount());
        // Folder order is not fixed, so the index of Movies is found from the bucket name of the
        // first folder's first video.
        int movies = activity.folders.get(0).get(0).bucketName.equals("Movies") ? 0 : 1;
        assertEquals(2, activity.folders.get(movies).size());
        list.performItemClick(null, movies, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Movies", intent.getStringExtra("name"));
        assertEquals(activity.folders.get(movies).get(0).bucketId, intent.getStringExtra("id"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity activity = main();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Each pair is a drawer item id and the activity its selection must start; the duplicates
        // item is tried again below for its "dup" extra.
        Object[][] items = {{R.id.nav_all_videos, AllVideoListActivity.class}, {R.id.nav_duplicates,
                com.ixrovel.maxvideoplayer.duplicate.MainActivity.class}, {R.id.nav_open_file, FilePicker.class},
                {R.id.nav_gradient_themes, GradientActivity.class}, {R.id.nav_settings, SettingsActivity.class},
                {R.id.nav_recycle_bin, VideoRecyclerListActivity.class}};
        for (Object[] item : items) {
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), intent.getComponent().getClassName());
        }
        nav.getMenu().performIdentifierAction(R.id.nav_duplicates, 0);
        assertEquals("all", shadowOf(activity).getNextStartedActivity().getStringExtra("dup"));
        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertTrue(nav.getMenu().findItem(R.id.nav_home).isChecked());
    }

    @Test
    public void themeSwitchAndDefaultThemeItemStoreTheGradient() {
        MainActivity activity = main();
        // The switch starts off; turning it on writes 0 under "pos" in the "theme" preferences,
        // and the default-theme item writes 1 and turns the switch back off.
        assertFalse(activity.themeSwitch.isChecked());
        activity.themeSwitch.performClick();
        assertEquals(0, activity.getSharedPreferences("theme", 0).getInt("pos", -1));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_default_theme, 0);
        assertEquals(1, activity.getSharedPreferences("theme", 0).getInt("pos", -1));
        assertFalse(activity.themeSwitch.isChecked());
    }

    @Test
    public void seekBarsReachTheirEffects() {
        MainActivity activity = main();
        ((SeekBar) activity.findViewById(R.id.bass_seekbar)).setProgress(20);
        ((SeekBar) activity.findViewById(R.id.volume_seekbar)).setProgress(10);
        // TestDevice.setUp nulls these store fields, so non-null effects here were created by this
        // activity; progress 20 giving strength 1000 and progress 10 giving gain 500 pin a factor
        // of 50 for both.
        assertEquals(1000, BassStore.bassBoost.getRoundedStrength());
        assertEquals(500f, VolumeStore.loudnessEnhancer.getTargetGain(), 0f);
    }

    @Test
    public void folderSwitchHidesItsLayoutAcrossARestart() {
        // The hidden state must carry over into a new activity, so it is read from stored
        // settings; the last main() checks that switching back is stored too.
        MainActivity activity = main();
        View layout = activity.findViewById(R.id.folder_layout);
        assertEquals(View.VISIBLE, layout.getVisibility());
        ((SwitchCompat) activity.findViewById(R.id.folder_switch)).performClick();
        assertEquals(View.GONE, layout.getVisibility());
        MainActivity again = main();
        assertTrue(((SwitchCompat) again.findViewById(R.id.folder_switch)).isChecked());
        assertEquals(View.GONE, again.findViewById(R.id.folder_layout).getVisibility());
        ((SwitchCompat) again.findViewById(R.id.folder_switch)).performClick();
        assertEquals(View.VISIBLE, main().findViewById(R.id.folder_layout).getVisibility());
    }

    @Test
    public void exitDialogStaysOnCancelAndFinishesOnExit() {
        MainActivity activity = main();
        // Back opens a confirmation dialog instead of finishing; "no" dismisses it and keeps the
        // activity, while a second back followed by "yes" finishes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.dialog_no);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_yes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removeAdsOfferBuysNothingAndItsOtherButtonShowsTheNextDialog() {
        MainActivity activity = main();
        // The remove-ads offer is already the latest dialog right after setup, so it shows on
        // start.
        Dialog offer = ShadowDialog.getLatestDialog();
        // Accepting must leave no purchase trace: nothing in the billing processor, the "billing"
        // preferences or a started screen.
        click(offer, R.id.dialog_yes);
        assertFalse(offer.isShowing());
        assertNull(activity.billingProcessor.b);
        assertTrue(activity.getSharedPreferences("billing", 0).getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh activity tests the offer's other button, which must open a following dialog;
        // showNextDialog is then called directly to try that dialog's "no" button as well.
        activity = main();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_no);
        Dialog next = ShadowDialog.getLatestDialog();
        assertTrue(next.isShowing());
        click(next, R.id.dialog_yes);
        assertFalse(next.isShowing());
        activity.showNextDialog();
        next = ShadowDialog.getLatestDialog();
        click(next, R.id.dialog_no);
        assertFalse(next.isShowing());
    }

    @Test
    public void pickedFilePlaysFromTheMainScreen() throws Exception {
        File video = TestDevice.video("Movies", "clip.mkv", 10, 1000);
        // notes.avi shares the folder, so a count of 1 after opening the folder shows the picker
        // leaves that file out.
        TestDevice.video("Movies", "notes.avi", 10, 1000);
        MainActivity activity = main();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_open_file, 0);
        // The open-file item starts FilePicker for a result, so the picker is built from that
        // exact intent and its result is later handed back with receiveResult.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        FilePicker picker = Robolectric.buildActivity(FilePicker.class, open).setup().get();
        ListView list = picker.findViewById(R.id.file_list);
        list.performItemClick(null, picker.entries.indexOf(video.getParentFile()), 0);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra("position", -1));
        String videos = play.getStringExtra("videos");
        // The videos extra is JSON text checked by substring: the path, the name without its
        // extension, and the extension with its dot; the message argument prints the whole text on
        // failure.
        assertTrue(videos, videos.contains("\"path\":\"" + video.getAbsolutePath() + "\"")
                && videos.contains("\"name\":\"clip\"") && videos.contains("\"extension\":\".mkv\""));
    }
}
