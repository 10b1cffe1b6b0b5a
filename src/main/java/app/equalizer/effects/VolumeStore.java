/*
 * Creates one shared LoudnessEnhancer on session 0 at the first call and enables it, then every
 * call, the first included, sets the target gain, so a gain of 0 adds nothing.
 */
package app.equalizer.effects;

import android.media.audiofx.LoudnessEnhancer;

/**
 * Loudness gain on the output mix.
 */
public class VolumeStore {
    public static LoudnessEnhancer loudnessEnhancer;

    /** Gain in millibels. */
    public static void setVolume(short gain) {
        if (loudnessEnhancer == null) {
            loudnessEnhancer = new LoudnessEnhancer(0);
            loudnessEnhancer.setEnabled(true);
        }
        loudnessEnhancer.setTargetGain(gain);
    }
}
