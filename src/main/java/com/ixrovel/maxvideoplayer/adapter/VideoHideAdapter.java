/*
 * Adds row selection to the video list and plays taps in VideoPlayerLockActivity through the
 * playerClass override. The selected list is the selection state: bindVideo tints the selected
 * rows, and taps either toggle a row or open the video, depending on whether the action mode is
 * active. updateSelection keeps the action mode in step with the list. Ending the mode, from code
 * or by the user, clears the selection and redraws.
 */
package com.ixrovel.maxvideoplayer.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import com.ixrovel.maxvideoplayer.activity.VideoPlayerLockActivity;
import com.ixrovel.maxvideoplayer.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of the private folder. A tap opens one in the lock player; a long press, or select
 * all, starts the selection (actionMode), in which taps select and unselect rows.
 */
public class VideoHideAdapter extends VideoListAdapter {
    /**
     * Non-null only while selecting; the click handler checks it at click time, so a row bound
     * earlier still switches behaviour.
     */
    public ActionMode actionMode;
    /**
     * Items are matched with contains and remove, which use VideoItem's equals.
     */
    public List<VideoItem> selected = new ArrayList<>();

    public VideoHideAdapter(Activity activity, List<VideoItem> list, int screenWidth, boolean listMode) {
        super(activity, list, screenWidth, listMode);
    }

    @Override
    public void bindVideo(VideoHolder holder, final int index) {
        super.bindVideo(holder, index);
        final VideoItem item = videos.get(index);
        // The background is set on every bind, so a recycled row does not keep another row's tint.
        holder.itemView.setBackgroundColor(selected.contains(item) ? 0x663F51B5 : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionMode != null) {
                    toggle(item);
                } else {
                    openVideo(index);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggle(item);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public Class<?> playerClass() {
        // The inherited openVideo starts whatever class this returns, so taps here open the lock
        // player.
        return VideoPlayerLockActivity.class;
    }

    /** Selects every shown row, starting the selection if needed. */
    public void onSelectAll() {
        selected.clear();
        // Only the shown, possibly filtered, videos are selected, not allVideos.
        selected.addAll(videos);
        updateSelection();
    }

    public void toggle(VideoItem item) {
        // remove reports false when the item was absent, which makes one call either unselect or
        // select.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        updateSelection();
    }

    /** Starts, retitles or (with nothing selected) ends the action mode. */
    public void updateSelection() {
        if (selected.isEmpty()) {
            if (actionMode != null) {
                // Finishing the mode runs onDestroyActionMode, which nulls the field, clears the
                // list and redraws, so nothing more is needed here.
                actionMode.finish();
            }
            return;
        }
        if (actionMode == null) {
            // The host activity must be an AppCompatActivity for this cast.
            actionMode = ((AppCompatActivity) activity).startSupportActionMode(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Returning false tells the mode that the menu was not changed.
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // The field is reset so the next selection starts a new mode rather than
                    // retitling a dead one.
                    actionMode = null;
                    selected.clear();
                    notifyDataSetChanged();
                }
            });
        }
        // For example, three selected rows show "3 selected".
        actionMode.setTitle(selected.size() + " selected");
        // A full redraw refreshes the tint on every visible row.
        notifyDataSetChanged();
    }
}
