/*
 * Applies a user drag on one equalizer band's seek bar in the main player. The bar's progress plus
 * the band minimum becomes the new level, which is set on EqualizerBandStore, shown in the preset
 * list by selecting the row after the built-in presets, and saved per band. Calls with fromUser
 * false do nothing, so setProgress calls made from code do not loop back here.
 */
package app.listeners;

import android.widget.SeekBar;

import app.equalizer.PresetItem;
import app.equalizer.effects.EqualizerBandStore;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;

public class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerActivity activity;
    public final short[] bandLevelRange;
    public final short band;

    public PlayerSeekBarListener(VideoPlayerActivity activity, short[] bandLevelRange,short band) {
        this.activity = activity;
        this.bandLevelRange = bandLevelRange;
        this.band = band;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (fromUser) {
                if (this.bandLevelRange != null) {
                    // For a range starting at -1500, progress 1500 gives a level of 0; the (short)
                    // cast below keeps only the low 16 bits of the int.
                    int level = seekBar.getProgress() + this.bandLevelRange[0];
                    EqualizerBandStore.setBandLevel(this.band, (short) level);
                    if (EqualizerBandStore.getNumberOfPresets() != 0) {
                        this.activity.presetRecyclerView.smoothScrollToPosition(EqualizerBandStore.getNumberOfPresets());
                        // The selection flags live in the static VideoPlayerActivity.presetItems
                        // list, while the recycler view and its adapter are taken from this
                        // activity instance.
                        for (int i = 0; i < VideoPlayerActivity.presetItems.size(); ++i) {
                            if (i == EqualizerBandStore.getNumberOfPresets()) {
                                VideoPlayerActivity.presetItems.set(i, new PresetItem(VideoPlayerActivity.presetItems.get(i).name, true));
                            } else {
                                VideoPlayerActivity.presetItems.set(i, new PresetItem(VideoPlayerActivity.presetItems.get(i).name, false));
                            }
                        }

                        this.activity.presetAdapter.notifyDataSetChanged();
                    } else {
                        // When no built-in presets are reported, row 0 becomes the selected one.
                        this.activity.presetRecyclerView.smoothScrollToPosition(0);

                        for (int i = 0; i < VideoPlayerActivity.presetItems.size(); ++i) {
                            if (i == 0) {
                                VideoPlayerActivity.presetItems.set(i, new PresetItem(VideoPlayerActivity.presetItems.get(i).name, true));
                            } else {
                                VideoPlayerActivity.presetItems.set(i, new PresetItem(VideoPlayerActivity.presetItems.get(i).name, false));
                            }
                        }

                        this.activity.presetAdapter.notifyDataSetChanged();
                    }

                    // Saving comes last, so any exception thrown earlier in the block skips it;
                    // exceptions are printed and not rethrown.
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
