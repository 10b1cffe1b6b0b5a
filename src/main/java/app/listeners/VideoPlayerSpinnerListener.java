/*
 * Click handler for one row of the equalizer preset list. It rewrites the static presetItems so
 * only that row is selected and saves the position. It then sets the activity's band sliders from
 * the preset or from saved custom levels, and refreshes the list through holder.controller.
 */
package app.listeners;

import android.view.View;

import app.equalizer.PresetItem;
import app.equalizer.effects.EqualizerBandStore;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity.SpinnerHolder;

public class VideoPlayerSpinnerListener implements View.OnClickListener {
    public final SpinnerHolder holder;
    public final int position;
    public VideoPlayerSpinnerListener(SpinnerHolder holder, int position) {
        this.holder = holder; this.position = position;
    }
    @Override public void onClick(View view) {
        // Mark only the clicked preset as selected
        for (int j = 0; j < VideoPlayerActivity.presetItems.size(); j++) {
            if (j == position) {
                // Each item is replaced with a new PresetItem that keeps its name, rather than
                // being changed in place.
                VideoPlayerActivity.presetItems.set(j, new PresetItem(VideoPlayerActivity.presetItems.get(j).name, true));
            } else {
                VideoPlayerActivity.presetItems.set(j, new PresetItem(VideoPlayerActivity.presetItems.get(j).name, false));
            }
        }
        // A position at or past the list size still clears every selection mark, but nothing is
        // saved or applied.
        if (position < VideoPlayerActivity.presetItems.size()) {
            AppPreferences.getInstance(holder.activity.getApplicationContext()).setSpinnerPosition(position);
            // A count of -1 from either skips all slider updates.
            short presetCount = EqualizerBandStore.getNumberOfPresets();
            short bandCount = EqualizerBandStore.getNumberOfBands();
            if (presetCount != -1 && bandCount != -1) {
                // Positions below presetCount are built-in presets: usePreset changes the band
                // levels, which are then read back.
                if (position < presetCount) {
                    EqualizerBandStore.usePreset((short) position);
                    for (short j = 0; j < bandCount; j++) {
                        short[] bandLevelRange = EqualizerBandStore.getBandLevelRange();
                        short level = EqualizerBandStore.getBandLevel(j);
                        // A null range, or a band with no slider, is skipped instead of being
                        // indexed.
                        if (bandLevelRange != null && j < holder.activity.bandSliders.length) {
                            // Slider progress starts at zero while levels start at the range
                            // minimum: with bandLevelRange[0] of -1500, level 300 gives progress
                            // 1800.
                            holder.activity.bandSliders[j].setProgress(level - bandLevelRange[0]);
                        }
                    }
                } else {
                    // Positions past the built-in presets use the saved custom band levels
                    for (short j = 0; j < bandCount; j++) {
                        short[] bandLevelRange = EqualizerBandStore.getBandLevelRange();
                        if (bandLevelRange != null && j < holder.activity.bandSliders.length) {
                            holder.activity.bandSliders[j].setProgress(AppPreferences.instance.getEqualizerBandProgress(j) - bandLevelRange[0]);
                        }
                    }
                }
            }
        }
        // This runs even for an out-of-range position, redrawing the rows so the old selection
        // mark goes away.
        holder.controller.notifyDataSetChanged();
    }
}
