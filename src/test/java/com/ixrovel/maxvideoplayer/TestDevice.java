/*
 * setUp must run before each test: it clears static singletons that would otherwise carry a
 * previous test's objects, then registers the media content provider under the "media" authority.
 * video writes zero-filled files whose exact size and modification time the sorting and duplicate
 * tests rely on.
 */
package com.ixrovel.maxvideoplayer;

import android.os.Environment;

import app.equalizer.effects.BassStore;
import app.equalizer.effects.EqualizerBandStore;
import app.equalizer.effects.VolumeStore;

import com.ixrovel.maxvideoplayer.ads.AdHelper;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device a test runs on: the media store stand-in registered, no singleton left from the test
 * before, and video files put on external storage.
 */
public final class TestDevice {
    private TestDevice() {}

    public static void setUp() {
        // With instance null, the next getInstance binds to this test's application rather than an
        // earlier one.
        AppPreferences.instance = null;
        AdHelper.nativeAd = null;
        EqualizerBandStore.equalizer = null;
        BassStore.bassBoost = null;
        VolumeStore.loudnessEnhancer = null;
        Robolectric.setupContentProvider(host.MediaStoreProvider.class, "media");
    }

    /** A file of the given size under folder (relative to external storage), last modified at the given time. */
    public static File video(String folder, String name, int bytes, long modified) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the length matters, so bytes sets the file size exactly.
            out.write(new byte[bytes]);
        }
        file.setLastModified(modified);
        return file;
    }
}
