/*
 * Handles a tap on an equalizer preset row in the lock-screen player. It rebuilds every PresetItem
 * so that only the tapped row is selected and saves the row index. When the equalizer reports its
 * counts, it moves the band seek bars: a row inside the built-in presets applies that preset and
 * reads its levels back, while a later row restores levels saved per band. The list adapter is
 * refreshed at the end in every case.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.equalizer.PresetItem;
import app.equalizer.effects.EqualizerBandStore;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.ixrovel.maxvideoplayer.MyApplication;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerLockActivity;

public class EqualizerPresetClickListener implements View.OnClickListener {
    public final VideoPlayerLockActivity.LockHolder holder;
    public final int position;

    public EqualizerPresetClickListener(VideoPlayerLockActivity.LockHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int i;
        // Items are replaced with new PresetItem objects rather than changed in place, so each
        // row's selected flag is rebuilt from the tapped position.
        for (i = 0; i < this.holder.activity.presetItems.size(); i++) {
            if (i == this.position) {
                this.holder.activity.presetItems.set(i, new PresetItem(this.holder.activity.presetItems.get(i).name, true));
            } else {
                this.holder.activity.presetItems.set(i, new PresetItem(this.holder.activity.presetItems.get(i).name, false));
            }
        }

        if (position < holder.activity.presetItems.size()) {
            AppPreferences preferences = AppPreferences.getInstance(this.holder.activity.getApplicationContext());
            if (preferences == null) {
                throw null;
            }
            SharedPreferences.Editor editor = MyApplication.preferences.edit();
            editor.putInt("spinner_position", position);
            editor.apply();

            short presetCount = EqualizerBandStore.getNumberOfPresets();
            short bandCount = EqualizerBandStore.getNumberOfBands();

            // If either count is -1, this block is skipped and the seek bars stay where they were.
            if (presetCount != -1 && bandCount != -1) {
                if (position < presetCount) {
                    EqualizerBandStore.usePreset((short) position);

                    for(short band = 0; band < bandCount; ++band) {
                        short[] range = EqualizerBandStore.getBandLevelRange();
                        short level = EqualizerBandStore.getBandLevel(band);
                        if (range != null && band < this.holder.activity.bandSeekBars.length) {
                            // A seek bar counts up from 0, so progress is the level minus the
                            // range minimum; with a minimum of -1500 and a level of 300, the bar
                            // is set to 1800.
                            this.holder.activity.bandSeekBars[band].setProgress(level - range[0]);
                        }
                    }
                } else {
                    // Rows at or past the preset count take the levels saved under the keys
                    // "level0", "level1" and so on, with 0 used when a key is missing.
                    for(short band = 0; band < bandCount; ++band) {
                        short[] range = EqualizerBandStore.getBandLevelRange();
                        if (range != null && band < this.holder.activity.bandSeekBars.length) {
                            if (AppPreferences.instance == null) {
                                throw null;
                            }
                            this.holder.activity.bandSeekBars[band].setProgress(MyApplication.levelPreferences.getInt("level" + band, 0) - range[0]);
                        }
                    }
                }
            }
        }

        this.holder.controller.notifyDataSetChanged();
    }
}
