/*
 * Seek-bar listener for one equalizer band in the lock-screen player. A user drag turns the bar's
 * progress into a band level, applies that level, marks the preset row after the built-in presets
 * as selected and saves the level for the band. Changes made from code arrive with fromUser false
 * and are ignored.
 */
package app.listeners;

import android.widget.SeekBar;

import app.equalizer.PresetItem;
import app.equalizer.effects.EqualizerBandStore;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerLockActivity;

public class LockSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerLockActivity activity;
    /**
     * Minimum and maximum level for the band; only the minimum is read, as the offset between bar
     * progress and level.
     */
    public final short[] bandLevelRange;
    public final short band;

    public LockSeekBarListener(VideoPlayerLockActivity activity, short[] bandLevelRange, short band) {
        this.activity = activity;
        this.bandLevelRange = bandLevelRange;
        this.band = band;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (fromUser) {
                if (this.bandLevelRange != null) {
                    // Progress counts up from the range minimum: with a minimum of -1500, progress
                    // 1800 gives a level of 300. The int is cast to short when it is applied.
                    int level = seekBar.getProgress() + this.bandLevelRange[0];
                    EqualizerBandStore.setBandLevel(this.band, (short) level);

                    // The row whose index equals the preset count is the first row after the
                    // built-in presets, so a manual change scrolls to that row and selects it.
                    // With no presets, row 0 is selected instead.
                    if (EqualizerBandStore.getNumberOfPresets() != 0) {
                        this.activity.presetRecyclerView.smoothScrollToPosition(EqualizerBandStore.getNumberOfPresets());
                        for (int i = 0; i < this.activity.presetItems.size(); ++i) {
                            if (i == EqualizerBandStore.getNumberOfPresets()) {
                                this.activity.presetItems.set(i, new PresetItem(this.activity.presetItems.get(i).name, true));
                            } else {
                                this.activity.presetItems.set(i, new PresetItem(this.activity.presetItems.get(i).name, false));
                            }
                        }
                        this.activity.presetAdapter.notifyDataSetChanged();
                    } else {
                        this.activity.presetRecyclerView.smoothScrollToPosition(0);

                        for (int i = 0; i < this.activity.presetItems.size(); i++) {
                            if (i == 0) {
                                this.activity.presetItems.set(i, new PresetItem(this.activity.presetItems.get(i).name, true));
                            } else {
                                this.activity.presetItems.set(i, new PresetItem(this.activity.presetItems.get(i).name, false));
                            }
                        }

                        this.activity.presetAdapter.notifyDataSetChanged();
                    }

                    // Saved only after the preset rows are updated, so an exception thrown above
                    // skips the save.
                    EqualizerBandStore.saveBandLevel(this.band, level);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
