/*
 * Keeps one static Equalizer for the player's audio session and passes calls through to it; attach
 * replaces it and release frees it. Only the counts and the level range check for a missing
 * equalizer, so the other getters and setters need attach to have run first. saveBandLevel writes
 * into MyApplication's two stores, which exist once the application's onCreate has run.
 */
package app.equalizer.effects;

import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;

import com.ixrovel.maxvideoplayer.MyApplication;

/**
 * The equalizer on the player's audio session. The counts are -1 while there is none.
 */
public class EqualizerBandStore {
    public static Equalizer equalizer;

    /** Attaches a new equalizer to the audio session, in place of the one before. */
    public static void attach(int audioSessionId) {
        // Release first, so the equalizer of an earlier session is freed before the field points
        // at the new one.
        release();
        equalizer = new Equalizer(0, audioSessionId);
        equalizer.setEnabled(true);
    }

    public static void release() {
        if (equalizer != null) {
            equalizer.release();
            // Cleared after release, so the counts fall back to -1 and a second release does
            // nothing.
            equalizer = null;
        }
    }

    public static short getNumberOfPresets() {
        return equalizer == null ? -1 : equalizer.getNumberOfPresets();
    }

    public static short getNumberOfBands() {
        return equalizer == null ? -1 : equalizer.getNumberOfBands();
    }

    public static String getPresetName(short preset) {
        return equalizer.getPresetName(preset);
    }

    public static void usePreset(short preset) {
        equalizer.usePreset(preset);
    }

    /** The lowest and highest band level in millibels, or null while there is no equalizer. */
    public static short[] getBandLevelRange() {
        return equalizer == null ? null : equalizer.getBandLevelRange();
    }

    public static short getBandLevel(short band) {
        return equalizer.getBandLevel(band);
    }

    public static void setBandLevel(short band, short level) {
        equalizer.setBandLevel(band, level);
    }

    /**
     * Keeps every band's current level, with the moved band at its new level, as the custom levels
     * (read back as "level" + band), and the Custom row (its index is the number of presets) as the
     * chosen position.
     */
    public static void saveBandLevel(short band, int level) {
        SharedPreferences.Editor levels = MyApplication.levelPreferences.edit();
        // All bands are written so the custom set is always complete. With 5 bands and band 2
        // moved to 300, level0 to level4 are written and the put after the loop then sets level2
        // to 300.
        for (short each = 0; each < getNumberOfBands(); each++) {
            levels.putInt("level" + each, getBandLevel(each));
        }
        levels.putInt("level" + band, level).apply();
        // The preset count is the Custom row's index: with 5 presets, 5 is stored and presetList
        // selects Custom for it.
        MyApplication.preferences.edit().putInt("spinner_position", getNumberOfPresets()).apply();
    }
}
