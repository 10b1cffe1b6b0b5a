package com.ixrovel.maxvideoplayer.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.maxvideoplayer.model.VideoItem;

import java.util.List;

// SKELETON: compile placeholder, to be written in full
public class AlternateVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ActionMode actionMode;
    public AlternateVideoAdapter(Activity activity, List<VideoItem> list, int screenWidth, boolean listMode) {}
    public Filter getFilter() { return new VideoListFilter(); }
    public void onSelectAll() {}
    public class VideoListFilter extends Filter {
        @Override protected FilterResults performFiltering(CharSequence c) { return new FilterResults(); }
        @Override protected void publishResults(CharSequence c, FilterResults r) {}
    }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
    @Override public int getItemCount() { return 0; }
}
