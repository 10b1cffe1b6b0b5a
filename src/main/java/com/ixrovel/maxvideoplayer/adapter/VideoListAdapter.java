/*
 * Shows videos as list rows or grid cells and opens the player on the list as shown. allVideos
 * keeps every video given, and the filter replaces videos with the matching subset, which is what
 * getItemCount, binding and openVideo all read. Subclasses change behaviour by overriding
 * bindVideo and playerClass. formatDuration and formatSize turn the raw numbers into the row
 * texts.
 */
package com.ixrovel.maxvideoplayer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixrovel.maxvideoplayer.activity.VideoPlayerActivity;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The videos as rows (list mode) or cells of a two-column grid, each with its name, duration and
 * size. Tapping one opens the player on the list as shown, at that video.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public Activity activity;
    /** Every video given; the filter picks from these. */
    public List<VideoItem> allVideos;
    /** The videos shown. */
    public List<VideoItem> videos;
    public int screenWidth;
    public boolean listMode;

    public VideoListAdapter(Activity activity, List<VideoItem> list, int screenWidth, boolean listMode) {
        this.activity = activity;
        // Both fields start as the same list; the filter later points videos at a new list and
        // never changes allVideos.
        this.allVideos = list;
        this.videos = list;
        this.screenWidth = screenWidth;
        this.listMode = listMode;
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView name, duration, size;

        public VideoHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.video_thumb);
            name = view.findViewById(R.id.video_name);
            duration = view.findViewById(R.id.video_duration);
            size = view.findViewById(R.id.video_size);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // listMode is read when holders are made, so changing it later affects only new holders.
        View view = LayoutInflater.from(activity).inflate(listMode ? R.layout.item_video_row : R.layout.item_video_cell, parent, false);
        VideoHolder holder = new VideoHolder(view);
        if (!listMode) {
            // A cell is half the screen wide; its thumbnail keeps a 3:2 shape.
            holder.thumb.getLayoutParams().height = screenWidth / 3;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideo((VideoHolder) holder, position);
    }

    /** Shows videos[index] in the holder; a tap opens it. */
    public void bindVideo(VideoHolder holder, final int index) {
        VideoItem item = videos.get(index);
        holder.name.setText(item.name);
        // A null duration shows blank rather than "00:00".
        holder.duration.setText(item.duration == null ? "" : formatDuration(item.duration));
        // Zero or negative sizes show blank.
        holder.size.setText(item.size > 0 ? formatSize(item.size) : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured at bind time and indexes videos, the shown list.
                openVideo(index);
            }
        });
    }

    /** Opens the player on the shown list at index. */
    public void openVideo(int index) {
        Intent intent = new Intent(activity, playerClass());
        // The whole shown list goes to the player as JSON, so after filtering the index counts
        // within the filtered list.
        intent.putExtra("videos", new Gson().toJson(videos));
        intent.putExtra("position", index);
        activity.startActivity(intent);
    }

    public Class<?> playerClass() {
        return VideoPlayerActivity.class;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatDuration(long millis) {
        // Milliseconds are truncated: 65999 ms gives "01:05", and 3725000 ms gives 3725 s, which
        // is "1:02:05".
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Such as "512 B", "1.2 MB". */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        // The value is divided by 1024 until it is under 1024 or reaches TB: 1536 bytes gives "1.5
        // KB", and 1258291 bytes gives "1.2 MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Below 1024 the byte count is shown as a whole number, such as "512 B".
        return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    @Override
    public Filter getFilter() {
        return new VideoListFilter();
    }

    /** Keeps the videos whose name contains the query, in any case. */
    public class VideoListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence query) {
            // Locale.ROOT keeps case folding the same on every device locale.
            String text = query.toString().toLowerCase(Locale.ROOT);
            List<VideoItem> found = new ArrayList<>();
            // The match always starts from allVideos, so a broader query can bring back videos
            // that an earlier query hid.
            for (VideoItem item : allVideos) {
                if (item.name.toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence query, FilterResults results) {
            // Filter publishes on the UI thread, so videos is swapped and redrawn there.
            videos = (List<VideoItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
