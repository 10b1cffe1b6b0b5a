/*
 * Seek bar handler that stores progress times 50 as the bass value through BassStore.setBass;
 * touch start and stop do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import app.equalizer.effects.BassStore;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public MainSeekBarListener(MainActivity activity) { this.activity = activity; }
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onProgressChanged(SeekBar seekBar, int bassLevel, boolean fromUser) {
        // For example, progress 20 gives 1000.0f, which is cast to the short 1000.
        BassStore.setBass((short) (bassLevel * 50f));
    }
}
