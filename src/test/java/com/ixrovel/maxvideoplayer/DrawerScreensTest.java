/*
 * Robolectric tests for two drawer screens: the duplicate finder, which must group videos by equal
 * name and size and play the copy that is tapped, and the recycle-bin list, which shows the files
 * of the app's RecycleBin folder. Each test starts from TestDevice.setUp and creates its own
 * files.
 */
package com.ixrovel.maxvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;
import com.ixrovel.maxvideoplayer.activity.VideoRecyclerListActivity;
import com.ixrovel.maxvideoplayer.duplicate.MainActivity;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    @Test
    public void duplicatesAreGroupedByNameAndSizeAndPlay() throws Exception {
        // Only the two 10-byte a.mp4 files match on both name and size; the 11-byte a.mp4 and the
        // 10-byte b.mp4 each differ in one, so exactly one group of two is expected.
        File first = TestDevice.video("Movies", "a.mp4", 10, 1000);
        File second = TestDevice.video("Backup", "a.mp4", 10, 2000);
        TestDevice.video("Other", "a.mp4", 11, 1000);
        TestDevice.video("Other", "b.mp4", 10, 1000);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("dup", "all");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        assertEquals(1, activity.groups.size());
        assertEquals(2, activity.groups.get(0).size());
        ExpandableListView list = activity.findViewById(R.id.file_list);
        // Three flat rows are the group header plus its two children, so the group is shown
        // expanded.
        assertEquals(3, list.getAdapter().getCount());
        // Flat row 2 is the second child, so the player must get position 1 in a list holding both
        // copies.
        list.performItemClick(null, 2, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        String videos = play.getStringExtra("videos");
        assertEquals(true, videos.contains(first.getAbsolutePath()) && videos.contains(second.getAbsolutePath()));
    }

    @Test
    public void recycleBinListsItsFiles() throws Exception {
        File bin = RuntimeEnvironment.getApplication().getExternalFilesDir("RecycleBin");
        new File(bin, "gone.mp4").createNewFile();
        VideoRecyclerListActivity activity = Robolectric.buildActivity(VideoRecyclerListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.file_list);
        assertEquals(1, list.getAdapter().getCount());
        // The adapter's items are bare file names, not paths.
        assertEquals("gone.mp4", list.getAdapter().getItem(0));
    }
}
