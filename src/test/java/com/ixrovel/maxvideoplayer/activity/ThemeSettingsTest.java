/*
 * Robolectric tests for the gradient theme picker, the settings screen and the video choose
 * screen. Before and after each test, AppCompat's list of delegates is emptied and night mode is
 * forced off, so a dark theme chosen in one test cannot recreate activities left from another. The
 * gradient test compares the number stored under the theme preferences with each window's
 * background colours. The settings test opens each dialog through click, which taps the preference
 * row and idles the main looper before taking the latest dialog. The choose test sends picked URIs
 * back through the shadow activity and reads the log.
 */
package com.ixrovel.maxvideoplayer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixrovel.maxvideoplayer.TestDevice;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;
import com.kabouzeid.appthemehelper.ThemeStore;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsTest {

    @Before
    public void setUp() throws Exception {
        // Device state is prepared first, and the delegate list is cleared afterwards, so nothing
        // registered by an earlier test is present when this test builds its activities.
        TestDevice.setUp();
        forgetActivities();
    }

    /** AppCompat keeps the activities of past tests and recreates them when the night mode changes. */
    @After
    public void forgetActivities() throws Exception {
        // The field is read by reflection, and get(null) works because it is static. Emptying it
        // means setDefaultNightMode below has no old activities to recreate. If the field is not
        // found, getDeclaredField throws NoSuchFieldException and every test fails in setUp.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Resetting to MODE_NIGHT_NO after each test keeps the dark theme set in the settings test
        // from reaching the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    static int[] windowColours(Activity activity) {
        // The window background must be a GradientDrawable, or the cast throws ClassCastException
        // instead of failing an assertion. Returning the colour array lets assertArrayEquals
        // compare two gradients by value.
        return ((GradientDrawable) shadowOf(activity.getWindow()).getBackgroundDrawable()).getColors();
    }

    @Test
    public void eachTileStoresItsNumberAndGivesItsGradientHereAndOnTheNextScreen() {
        GradientActivity picker = Robolectric.buildActivity(GradientActivity.class).setup().get();
        Resources res = picker.getResources();
        int[] gradient = null;
        // Tiles are found by name: tile 0 uses the bare frm_theme and gradient_theme, and tile n
        // adds _n, so n = 3 gives frm_theme_3 and gradient_theme_3. There are 27 tiles, 0 to 26. A
        // missing name makes getIdentifier return 0, and the click then throws
        // NullPointerException.
        for (int n = 0; n <= 26; n++) {
            String suffix = n == 0 ? "" : "_" + n;
            picker.findViewById(res.getIdentifier("frm_theme" + suffix, "id", picker.getPackageName())).performClick();
            // A click must store the tile's index under pos in the theme preferences; -1 shows
            // only if nothing was stored.
            assertEquals(n, picker.getSharedPreferences("theme", 0).getInt("pos", -1));
            gradient = ((GradientDrawable) res.getDrawable(
                    res.getIdentifier("gradient_theme" + suffix, "drawable", picker.getPackageName()))).getColors();
            // The picker repaints its own window with the chosen gradient straight away.
            assertArrayEquals(gradient, windowColours(picker));
        }
        // After the loop, gradient holds tile 26's colours, and a newly built ChooseActivity must
        // paint those same colours.
        assertArrayEquals(gradient, windowColours(Robolectric.buildActivity(ChooseActivity.class).setup().get()));
        picker.findViewById(R.id.img_back).performClick();
        assertTrue(picker.isFinishing());
    }

    static SettingsActivity.SettingsFragment openSettings() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment is found through getFragmentManager, the platform manager, by its
        // settings_frame container id.
        return (SettingsActivity.SettingsFragment) screen.getFragmentManager().findFragmentById(R.id.settings_frame);
    }

    /** Clicks the item's row in the settings list and returns the dialog it opens. */
    static Dialog click(SettingsActivity.SettingsFragment settings, String key) {
        ListView list = settings.getView().findViewById(android.R.id.list);
        // Each row is compared by identity with the preference object, and every match is clicked.
        // If nothing matches, nothing is clicked, and the returned dialog is whichever one was
        // shown last.
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == settings.findPreference(key)) list.performItemClick(null, i, i);
        }
        // Idling the main looper runs the posted click handling, so the dialog is showing before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static String summary(SettingsActivity.SettingsFragment settings, String key) {
        // Throws NullPointerException if the key has no preference or the preference has no
        // summary.
        return settings.findPreference(key).getSummary().toString();
    }

    @Test
    public void settingsStoreAndShowEachChoiceAndDarkGivesNightColours() {
        SettingsActivity.SettingsFragment settings = openSettings();
        // With night mode off and no theme stored, this is the expected primary colour. It is
        // checked again after the switch to dark.
        assertEquals(0xFF3F51B5, ThemeStore.primaryColor(settings.getActivity()));
        Dialog dialog = click(settings, "orientation_setting");
        // Picking an option closes the dialog by itself, without the close button.
        dialog.findViewById(R.id.rb_orientation_1).performClick();
        assertFalse(dialog.isShowing());
        click(settings, "resume_setting").findViewById(R.id.rb_resume_1).performClick();
        ((AlertDialog) click(settings, "general_theme")).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AppPreferences prefs = AppPreferences.getInstance(settings.getActivity());
        assertEquals(1, prefs.getScreenOrientation());
        assertEquals(1, prefs.getResumeChoice());
        // The theme is stored as the string dark, while orientation and resume are read back as
        // numbers. Index 1 of each shows as Landscape and No in the summaries.
        assertEquals("dark", prefs.preferences.getString("general_theme", ""));
        assertEquals("Landscape", summary(settings, "orientation_setting"));
        assertEquals("No", summary(settings, "resume_setting"));
        assertEquals("Dark", summary(settings, "general_theme"));

        // A second settings screen is built from the stored values. Its primary colour must now be
        // the dark one, and the summaries must carry over.
        SettingsActivity.SettingsFragment again = openSettings();
        assertEquals(0xFF212121, ThemeStore.primaryColor(again.getActivity()));
        assertEquals("Landscape", summary(again, "orientation_setting"));
        assertEquals("No", summary(again, "resume_setting"));
        dialog = click(again, "orientation_setting");
        // A reopened dialog must have the radio button for the stored choice checked, and its
        // close button must dismiss it.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_orientation_1)).isChecked());
        dialog.findViewById(R.id.btn_close_orientation).performClick();
        assertFalse(dialog.isShowing());
        dialog = click(again, "resume_setting");
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_resume_1)).isChecked());
        dialog.findViewById(R.id.btn_close_resume).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void chooseScreenAsksForAPickLogsThePickedVideoPathAndUpLeaves() throws Exception {
        // TestDevice.video creates clip.mp4 under Movies. Its media store row id is then found by
        // querying its _data path.
        File video = TestDevice.video("Movies", "clip.mp4", 16, 1000L);
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        long id;
        try (Cursor c = choose.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data=?", new String[]{video.getAbsolutePath()}, null)) {
            c.moveToFirst();
            id = c.getLong(0);
        }
        // Building the screen must already have started a pick for result, with request code 21,
        // ACTION_PICK and the external video URI as data.
        ShadowActivity.IntentForResult pick = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(21, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // RESULT_OK with the row's content URI makes the screen resolve the URI to its file path
        // and log it under the tag plkkmennnm.
        shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)));
        assertEquals("onActivityResult: " + video.getAbsolutePath(), ShadowLog.getLogsForTag("plkkmennnm").get(0).msg);
        // A pick whose row is gone, and one from a provider that gives no cursor, log nothing.
        for (Uri other : new Uri[]{ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id + 1),
                Uri.parse("content://documents.example/document/1")}) {
            shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(other));
        }
        // The log still holds only the first pick's line, so neither later result added anything.
        assertEquals(1, ShadowLog.getLogsForTag("plkkmennnm").size());
        // Up navigation returns true and finishes the screen.
        assertTrue(choose.onSupportNavigateUp());
        assertTrue(choose.isFinishing());
    }
}
