/*
 * Creates one shared BassBoost on session 0 at the first call and enables it, then every call, the
 * first included, sets its strength.
 */
package app.equalizer.effects;

import android.media.audiofx.BassBoost;

/**
 * Bass boost on the output mix.
 */
public class BassStore {
    public static BassBoost bassBoost;

    /** Strength from 0 to 1000. */
    public static void setBass(short strength) {
        if (bassBoost == null) {
            bassBoost = new BassBoost(0, 0);
            bassBoost.setEnabled(true);
        }
        bassBoost.setStrength(strength);
    }
}
