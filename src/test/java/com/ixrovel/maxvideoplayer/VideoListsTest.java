/*
 * Robolectric tests of the video lists: all videos, one folder, and the private list built from
 * the app's PrivateVideos folder. setUp creates three videos in two folders whose names, sizes,
 * times and durations each give a different order, so every sort mode and direction can be told
 * apart. The helpers drive the real toolbar menu, force a layout so the RecyclerView creates its
 * rows, and read names in the adapter's current order.
 */
package com.ixrovel.maxvideoplayer;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.maxvideoplayer.activity.AllVideoListActivity;
import com.ixrovel.maxvideoplayer.activity.VideoHideListActivity;
import com.ixrovel.maxvideoplayer.activity.VideoListActivity;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerLockActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixrovel.maxvideoplayer.adapter.VideoHideAdapter;
import com.ixrovel.maxvideoplayer.adapter.VideoListAdapter;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import com.ixrovel.maxvideoplayer.lock.FirstActivity;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    /**
     * Base for the last-modified times; only the 1000 ms steps between the videos decide date
     * order.
     */
    private static final long T = 1_600_000_000_000L;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        // name order Alpha Beta Gamma; date Gamma Alpha Beta; size Beta Gamma Alpha; duration Beta Alpha Gamma
        video("Movies", "Alpha.mp4", 3000, T + 2000, "65000");
        video("Movies", "Beta.mp4", 1000, T + 3000, "5000");
        video("Camera", "Gamma.mp4", 2000, T + 1000, "3723000");
    }

    private static void video(String folder, String name, int bytes, long modified, String duration) throws Exception {
        File file = TestDevice.video(folder, name, bytes, modified);
        // The duration is registered as metadata under the file's absolute path, the key a
        // MediaMetadataRetriever reading that file would use.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), METADATA_KEY_DURATION, duration);
    }

    /** Selects the item of the screen's real toolbar menu. */
    private static void click(Activity activity, int id) {
        activity.onOptionsItemSelected(((Toolbar) activity.findViewById(R.id.toolbar2)).getMenu().findItem(id));
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recv);
        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition returns null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    private static String names(Activity activity) {
        StringBuilder names = new StringBuilder();
        // Reads the adapter's videos field, the order the screen currently holds.
        for (VideoItem item : ((VideoListAdapter) list(activity).getAdapter()).videos) names.append(item.name).append(' ');
        return names.toString().trim();
    }

    private static String text(RecyclerView recyclerView, int position, int id) {
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void allVideosSortsByEachModeBothWays() {
        AllVideoListActivity activity = Robolectric.buildActivity(AllVideoListActivity.class).setup().get();
        int[] modes = {R.id.name_sort_mode, R.id.date_taken_sort_mode, R.id.size_sort_mode, R.id.numeric_sort_mode};
        String[] ascending = {"Alpha Beta Gamma", "Gamma Alpha Beta", "Beta Gamma Alpha", "Beta Alpha Gamma"};
        String[] descending = {"Gamma Beta Alpha", "Beta Alpha Gamma", "Alpha Gamma Beta", "Gamma Alpha Beta"};
        // Each mode is picked and checked ascending, the direction is toggled once for descending,
        // then toggled back so the next mode starts ascending.
        for (int i = 0; i < modes.length; i++) {
            click(activity, modes[i]);
            assertEquals(ascending[i], names(activity));
            click(activity, R.id.ascending_sort_order);
            assertEquals(descending[i], names(activity));
            click(activity, R.id.ascending_sort_order);
        }
        RecyclerView recyclerView = list(activity);
        // The loop ends on ascending duration, Beta, Alpha, Gamma, so row 1 is Alpha: 65000 ms
        // shows as "01:05" and 3000 bytes as "2.9 KB" (3000 / 1024 is about 2.93); row 2 is Gamma,
        // whose 3723000 ms are 1 hour 2 minutes 3 seconds.
        assertEquals("01:05", text(recyclerView, 1, R.id.video_duration));
        assertEquals("2.9 KB", text(recyclerView, 1, R.id.video_size));
        assertEquals("1:02:03", text(recyclerView, 2, R.id.video_duration));
    }

    @Test
    public void allVideosTogglesGridAndList() {
        AllVideoListActivity activity = Robolectric.buildActivity(AllVideoListActivity.class).setup().get();
        // List mode is the stored default, so the first toggle switches to a two-column grid and
        // stores false; the second returns to a linear list showing all three rows.
        click(activity, R.id.toggle);
        assertEquals(2, ((GridLayoutManager) list(activity).getLayoutManager()).getSpanCount());
        assertTrue(!AppPreferences.getInstance(activity).isListMode());
        click(activity, R.id.toggle);
        assertTrue(!(list(activity).getLayoutManager() instanceof GridLayoutManager));
        assertEquals(3, list(activity).getChildCount());
    }

    @Test
    public void typedNameFiltersAndTapOpensTheShownList() {
        AllVideoListActivity activity = Robolectric.buildActivity(AllVideoListActivity.class).setup().get();
        // Only "Gamma" contains "mm", so the match ignores case; the tap must then pass a list
        // holding just the filtered video, at position 0.
        activity.searchView.setQuery("MM", false);
        assertEquals("Gamma", names(activity));
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("position", -1));
        assertTrue(intent.getStringExtra("videos").contains("Gamma.mp4"));
        assertTrue(!intent.getStringExtra("videos").contains("Alpha"));
    }

    @Test
    public void refreshFindsNewVideosAndShareSendsTheIcon() throws Exception {
        AllVideoListActivity activity = Robolectric.buildActivity(AllVideoListActivity.class).setup().get();
        // Delta is added after the screen loaded and appears through the refresh; the default name
        // order places it before Gamma.
        video("Movies", "Delta.mp4", 10, T, "1000");
        click(activity, R.id.nav_refresh);
        assertEquals("Alpha Beta Delta Gamma", names(activity));

        click(activity, R.id.nav_share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose stream extra must be a content URI with the
        // package name plus ".provider" as its authority.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
    }

    @Test
    public void nativeAdIsOneMoreRowBeforeTheVideos() {
        // A non-null AdHelper.nativeAd makes the list show one ad row first, its headline in the
        // video_name view.
        AdHelper.nativeAd = new NativeAd() {
            @Override
            public String getHeadline() {
                return "Headline";
            }
        };
        AllVideoListActivity activity = Robolectric.buildActivity(AllVideoListActivity.class).setup().get();
        RecyclerView recyclerView = list(activity);
        assertEquals(4, recyclerView.getAdapter().getItemCount());
        assertEquals("Headline", text(recyclerView, 0, R.id.video_name));
        // Row 0 is the ad, so row 3 is the third video and the player gets position 2; filtering
        // to Gamma keeps the ad row, giving 2 items.
        recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
        activity.searchView.setQuery("MM", false);
        assertEquals(2, list(activity).getAdapter().getItemCount());

        // The folder screen adds the ad row the same way: Alpha's folder, Movies, filtered to Beta
        // gives the ad and then Beta at row 1.
        VideoListActivity folder = Robolectric.buildActivity(VideoListActivity.class, folder("Alpha")).setup().get();
        folder.searchView.setQuery("Beta", false);
        assertEquals(2, list(folder).getAdapter().getItemCount());
        assertEquals("Beta", text(list(folder), 1, R.id.video_name));
    }

    @Test
    public void hideVideosOpensTheLockScreenAndUpLeaves() {
        AllVideoListActivity activity = Robolectric.buildActivity(AllVideoListActivity.class).setup().get();
        // Setting the flag first lets the test prove the hide action clears it, as resetLockState
        // does.
        FirstActivity.unlockStarted = true;
        click(activity, R.id.hide_videos);
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!FirstActivity.unlockStarted);
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    /** The folder screen's intent for the folder that holds the named video. */
    private static Intent folder(String video) {
        String bucket = null;
        // Finds the bucket through the same VideoLoader the app uses; if no title matches, bucket
        // stays null.
        for (VideoItem item : new VideoLoader(RuntimeEnvironment.getApplication()).loadVideos()) {
            if (item.name.equals(video)) bucket = item.bucketId;
        }
        return new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("id", bucket).putExtra("name", "Camera");
    }

    @Test
    public void folderListsOnlyItsOwnVideos() {
        // Gamma is the only video in Camera, so Alpha and Beta of Movies must be left out.
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, folder("Gamma")).setup().get();
        assertEquals("Gamma", names(activity));
    }

    @Test
    public void privateListShowsEmptyStateWithoutFiles() {
        VideoHideListActivity activity = Robolectric.buildActivity(VideoHideListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.info_ll).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.stxt)).getText().toString().startsWith("Move videos"));
    }

    @Test
    public void privateListShowsItsFilesAndSelectsAll() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("PrivateVideos");
        new File(dir, "a.mp4").createNewFile();
        new File(dir, "B.mp4").createNewFile();
        VideoHideListActivity activity = Robolectric.buildActivity(VideoHideListActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.info_ll).getVisibility());
        // Name order ignores case; plain character order would put "B.mp4" before "a.mp4".
        assertEquals("a.mp4 B.mp4", names(activity));

        // A private row opens the lock-screen player, not the normal one.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerLockActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));

        click(activity, R.id.nav_select_all);
        VideoHideAdapter adapter = activity.adapter;
        assertEquals(2, adapter.selected.size());
        assertEquals("2 selected", adapter.actionMode.getTitle());
        // With the action mode active, a tap toggles the row's selection instead of playing it, so
        // 2 selected drops to 1.
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1 selected", adapter.actionMode.getTitle());
    }

    @Test
    public void privateListSortsByTheChosenModeAndDirection() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("PrivateVideos");
        String[] names = {"a.mp4", "B.mp4", "c.mp4"};
        int[] sizes = {3, 1, 2};
        long[] dates = {T + 2000, T + 3000, T + 1000};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            // Sizes 3, 1, 2 and dates +2000, +3000, +1000 for a, B, c give a size order and a date
            // order that differ from each other and from the name order.
            Files.write(file.toPath(), new byte[sizes[i]]);
            file.setLastModified(dates[i]);
        }
        VideoHideListActivity activity = Robolectric.buildActivity(VideoHideListActivity.class).setup().get();
        assertEquals("a.mp4 B.mp4 c.mp4", names(activity));
        // A mode pick is checked only after a refresh, while the direction toggle below is checked
        // at once.
        click(activity, R.id.size_sort_mode);
        click(activity, R.id.nav_refresh);
        assertEquals("B.mp4 c.mp4 a.mp4", names(activity));
        click(activity, R.id.ascending_sort_order);
        // Descending size: a (3), c (2), B (1).
        assertEquals("a.mp4 c.mp4 B.mp4", names(activity));
        click(activity, R.id.date_taken_sort_mode);
        click(activity, R.id.nav_refresh);
        // The direction stays descending across the mode change, so dates give B (+3000), a
        // (+2000), c (+1000).
        assertEquals("B.mp4 a.mp4 c.mp4", names(activity));
    }
}
