/*
 * Puts the native ad held by AdHelper in row 0 and shifts every video down by one row, reusing the
 * parent's binding for videos.
 */
package com.ixrovel.maxvideoplayer.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import com.ixrovel.maxvideoplayer.model.VideoItem;

import java.util.List;

/**
 * The rows of VideoListAdapter with the native ad that AdHelper holds as one more row, the first.
 */
public class AlternateVideoAdapter extends VideoListAdapter {
    /**
     * The static value is read once, when the adapter is built, so an ad handed in later is not
     * seen by this adapter.
     */
    public NativeAd nativeAd = AdHelper.nativeAd;

    public AlternateVideoAdapter(Activity activity, List<VideoItem> list, int screenWidth, boolean listMode) {
        super(activity, list, screenWidth, listMode);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder row = (VideoHolder) holder;
        // Row positions are one past the video index: row 3 shows videos[2].
        if (position > 0) {
            bindVideo(row, position - 1);
            return;
        }
        // Row 0 reads the ad's headline, so nativeAd must be set before the first bind.
        row.name.setText(nativeAd.getHeadline());
        row.duration.setText("Ad");
        row.size.setText("");
        // A recycled holder may still carry a video's open-on-tap listener, so the ad row clears
        // it.
        row.itemView.setOnClickListener(null);
    }

    @Override
    public int getItemCount() {
        // One extra row for the ad on top of the shown videos.
        return super.getItemCount() + 1;
    }
}
