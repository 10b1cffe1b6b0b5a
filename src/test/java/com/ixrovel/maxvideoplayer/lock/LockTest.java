/*
 * Robolectric tests for the four-digit passcode screen and the change-password screen, both of
 * which read and write the password key through LockPreferences. Digits are typed by clicking the
 * keypad views in KEYS. alert reads the message and closes it with OK, then idles a second so the
 * closing can run. With no stored password, the first four digits set it and ask for confirmation.
 * An entry that matches opens the private video list.
 */
package com.ixrovel.maxvideoplayer.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixrovel.maxvideoplayer.TestDevice;
import com.ixrovel.maxvideoplayer.activity.VideoHideListActivity;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    /**
     * Indexed by digit value, so KEYS[c - '0'] is the key for character c. Any character outside 0
     * to 9 throws ArrayIndexOutOfBoundsException.
     */
    static final int[] KEYS = {R.id.tv_Zero, R.id.tv_One, R.id.tv_Two, R.id.tv_Three, R.id.tv_Foure,
            R.id.tv_Five, R.id.tv_Six, R.id.tv_Seven, R.id.tv_Eight, R.id.tv_Nine};

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    static FirstActivity open() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    static void type(FirstActivity lock, String digits) {
        for (char c : digits.toCharArray()) lock.findViewById(KEYS[c - '0']).performClick();
    }

    /** The message of the alert over the lock screen, which is then closed with its OK button. */
    static String alert(FirstActivity lock) {
        String message = ((TextView) lock.findViewById(R.id.tvMsg)).getText().toString();
        lock.findViewById(R.id.btnOkay).performClick();
        // Idles one second so whatever the OK button posts has run before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return message;
    }

    static void assertOpensPrivateList(FirstActivity lock) {
        // Reads the next started intent. If nothing was started, this throws NullPointerException
        // instead of failing an assertion.
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(VideoHideListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("private_videos", next.getStringExtra("id"));
        assertEquals("Private Videos", next.getStringExtra("name"));
    }

    @Test
    public void firstDigitsSetThePasscodeAndTheSameOnesOpenThePrivateList() {
        FirstActivity lock = open();
        type(lock, "1357");
        assertEquals("Confirm Password", lock.titleText.getText().toString());
        // The first entry is saved before it is confirmed, and nothing opens yet.
        assertEquals("1357", LockPreferences.getString(lock, "password"));
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(lock, "1357");
        assertOpensPrivateList(lock);
    }

    @Test
    public void aDifferentConfirmationAsksForANewPasscodeAndALeadingZeroOpens() {
        FirstActivity lock = open();
        type(lock, "1357");
        type(lock, "2468");
        // A confirmation that does not match resets the stored password to empty and the title to
        // Enter Password. The 0246 round shows that a leading zero is kept.
        assertEquals("Password does not match try again!", alert(lock));
        assertEquals("", LockPreferences.getString(lock, "password"));
        assertEquals("Enter Password", lock.titleText.getText().toString());
        type(lock, "0246");
        assertEquals("Confirm Password", lock.titleText.getText().toString());
        type(lock, "0246");
        assertOpensPrivateList(lock);
    }

    @Test
    public void wrongDigitsShortEntryAndClearKeys() {
        // With 1357 already stored, entries are checked against it instead of setting it.
        LockPreferences.putString(RuntimeEnvironment.getApplication(), "password", "1357");
        FirstActivity lock = open();
        type(lock, "2468");
        assertEquals("Password does not match try again!", alert(lock));
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(lock, "13");
        // equalButton submits early. Two digits fail the length-4 check, and the field is emptied.
        lock.equalButton.performClick();
        assertEquals("Password length must be 4", alert(lock));
        assertEquals("", lock.passwordField.getText().toString());
        type(lock, "135");
        // clearButton and clearImage each remove the last digit: 135 becomes 13, then 1.
        lock.clearButton.performClick();
        assertEquals("13", lock.passwordField.getText().toString());
        lock.clearImage.performClick();
        assertEquals("1", lock.passwordField.getText().toString());
    }

    static void change(ChangePassword screen, String current, String next) {
        screen.oldPasswordField.setText(current);
        screen.newPasswordField.setText(next);
        screen.findViewById(R.id.btn_change).performClick();
    }

    @Test
    public void changePasswordRefusesWrongInputThenOnlyTheNewPasscodeOpens() {
        LockPreferences.putString(RuntimeEnvironment.getApplication(), "password", "1357");
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        change(screen, "1111", "2468");
        // A wrong current password and a three-digit new one each show a message and leave 1357
        // stored.
        assertEquals("Current password is wrong", screen.messageText.getText().toString());
        change(screen, "1357", "246");
        assertEquals("New password must be 4 digits", screen.messageText.getText().toString());
        assertEquals("1357", LockPreferences.getString(screen, "password"));
        change(screen, "1357", "2468");
        assertTrue(screen.isFinishing());

        // After the change, 1357 is refused and 2468 opens the list.
        FirstActivity lock = open();
        type(lock, "1357");
        assertEquals("Password does not match try again!", alert(lock));
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(lock, "2468");
        assertOpensPrivateList(lock);
    }
}
