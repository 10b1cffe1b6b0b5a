/*
 * Seek bar handler that stores progress times 50 as the volume through VolumeStore.setVolume on
 * every change, whether the user made it or not.
 */
package app.listeners;

import android.widget.SeekBar;

import app.equalizer.effects.VolumeStore;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainSeekBarVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public MainSeekBarVolumeListener(MainActivity activity) { this.activity = activity; }
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onProgressChanged(SeekBar seekBar, int volume, boolean fromUser) {
        // For example, progress 10 gives 500.0f, which is stored as the short 500.
        VolumeStore.setVolume((short) (volume * 50f));
    }
}
