/*
 * Shows the videos kept in the app's private folder under external files storage as a list or a
 * two-column grid, with search, sorting, select-all and a way into password change. onCreate sets
 * up the toolbar, the empty-state hint and an optional banner ad, then calls loadFiles. loadFiles
 * rebuilds fileList from the folder's entries, sorts it by the stored mode and direction, and
 * hands it to setListMode. setListMode builds a new VideoHideAdapter and layout manager around
 * fileList on each call, so search, select-all and the toggle act on the adapter from the latest
 * call. List mode, sort mode and direction are read from and written to AppPreferences.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrovel.maxvideoplayer.adapter.VideoHideAdapter;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import app.listeners.GradientThemeActivity;
import com.ixrovel.maxvideoplayer.lock.ChangePassword;
import com.ixrovel.maxvideoplayer.model.VideoEntry;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class VideoHideListActivity extends GradientThemeActivity {
    /**
     * Replaced by a new list on every loadFiles call and shared with the adapter that setListMode
     * builds; select-all and the empty-state check read its size.
     */
    public List<VideoItem> fileList;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public VideoHideAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Full physical display width in pixels, system bars included, taken once in onCreate and
     * passed to every adapter this class creates.
     */
    public int screenWidth;
    public AdView adView;
    public AppPreferences settings;
    public LinearLayout emptyInfoLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public FrameLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);

        // getRealMetrics reports the whole display, not just the area left for the app window, so
        // screenWidth can be larger than the usable width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);

        screenWidth = outMetrics.widthPixels;

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        emptyInfoLayout=findViewById(R.id.info_ll);
        emptyImage=findViewById(R.id.simg);
        emptyText=findViewById(R.id.stxt);
        // The hint stays in the layout at all times; setListMode shows it only when the folder
        // yields no entries.
        emptyImage.setImageResource(R.drawable.wallet);
        emptyText.setText("Move videos from All videos section in \nprivate\n\n\nSteps :-\n\n1. Open All video section and long press on item.\n\n2. Click on lock folder icon and move videos");


        String name = getIntent().getStringExtra("name");

        toolbar.setTitle("Private videos");
        Objects.requireNonNull(toolbar.getOverflowIcon()).setTint(getResources().getColor(R.color.white));

        settings = AppPreferences.getInstance(getApplicationContext());

        swipeRefresh = findViewById(R.id.swipeToRefresh);
        // The pull gesture is turned off, so the refresh spinner only appears when the refresh or
        // sort-direction menu items show it.
        swipeRefresh.setEnabled(false);
        adContainer = findViewById(R.id.adsfrm);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The list is loaded here and nowhere on resume, so files that change while the screen is
        // paused appear only after a menu refresh or a change of sort direction.
        loadFiles();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Ads are shown when the block_ads preference is true or has never been stored, because
        // true is the default.
        boolean isAdsEnabled =prefs.getBoolean("block_ads", true);
        if (isAdsEnabled) {
            //Ads
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adContainer.addView(adView);

            // Unlike screenWidth, these metrics cover only the app window, and the width is
            // converted to dp for the ad SDK. Example: 1080 px at density 2.75 gives 392.7, which
            // the int cast truncates to 392.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            VideoHideListActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            int adWidth = (int) (widthPixels / density);
            // The SDK picks the banner height that suits a 392 dp width, to use the same example,
            // in the current orientation.
            AdSize sizes = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(sizes);
            AdHelper.loadBannerAd(adView);
        }
    }

    public void loadFiles() {

        //Hidden videos

        String hiddenJson = AppPreferences.getInstance(this.getApplicationContext()).getHiddenJson();
        if (!hiddenJson.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            ArrayList<VideoEntry> mEntries = gson.fromJson(hiddenJson, new TypeToken<ArrayList<VideoEntry>>() {
            }.getType());
            for (int i = 0; i < mEntries.size(); i++) {
                android.util.Log.e("Name : " + mEntries.get(i).name, " path : " + mEntries.get(i).path);
            }
        }

        //End Hidden videos

        try {
            // The folder sits in app-specific external storage under the name in the
            // private_folder_name string. mkdirs creates it on first use so that the isDirectory
            // check below succeeds.
            File file = new File(String.valueOf(getExternalFilesDir(getResources().getString(R.string.private_folder_name))));
            if (!file.exists()) {
                file.mkdirs();
            }

            // A fresh list on every call, so the adapter built in setListMode never shares items
            // with the one it replaces.
            fileList = new ArrayList<>();

            if (file.isDirectory()) {
                File[] listFile = file.listFiles();

                // Each entry becomes one VideoItem, subdirectories included, with its absolute
                // path, name, byte length and last-modified time as dateTaken. Nothing filters by
                // extension.
                for (int i = 0; i < listFile.length; i++) {

                    VideoItem videoItem = new VideoItem();
                    videoItem.path = listFile[i].getAbsolutePath();
                    videoItem.name = listFile[i].getName();
                    videoItem.name = listFile[i].getName();
                    videoItem.size = listFile[i].length();
                    videoItem.dateTaken = listFile[i].lastModified();
                    fileList.add(videoItem);
                }
                // Sorts by the stored mode and direction: 1 by date, 2 by size, any other by name
                // ignoring case (the files carry no duration to sort by).
                final int sortMode = settings.getSortMode();
                final boolean ascending = settings.isAscending();
                Collections.sort(fileList, new Comparator<VideoItem>() {
                    @Override
                    public int compare(VideoItem video1, VideoItem video2) {
                        int order = sortMode == 1 ? video1.dateTaken.compareTo(video2.dateTaken)
                                : sortMode == 2 ? Long.compare(video1.size, video2.size)
                                : video1.name.compareToIgnoreCase(video2.name);
                        return ascending ? order : -order;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is rebuilt on every load so the new list and the stored list or grid mode
        // both take effect.
        setListMode(settings.isListMode());
    }

    /**
     * Every call makes a new adapter and layout manager. Any search filter or selection held by
     * the previous adapter is dropped with it.
     */
    public final void setListMode(Boolean isListMode) {

        recyclerView = findViewById(R.id.recv);
        recyclerView.setHasFixedSize(true);


        if (fileList.size() > 0) {

            emptyInfoLayout.setVisibility(View.GONE);
        } else {


            emptyInfoLayout.setVisibility(View.VISIBLE);
        }
        // GridLayoutManager extends LinearLayoutManager, so this one variable can hold either
        // layout.
        LinearLayoutManager layoutManager;

        if (isListMode) {
            adapter = new VideoHideAdapter(this, fileList, screenWidth, true);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        } else {
            adapter = new VideoHideAdapter(this, fileList, screenWidth, false);
            // Two columns whatever the screen width; the adapter gets the width and a false flag
            // for its grid layout.
            layoutManager = new GridLayoutManager(this, 2);
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }




    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_hide_list_toolbar, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) menu.findItem(R.id.search)
                .getActionView();

        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.WHITE);

        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setColorFilter(Color.WHITE);


        // Links the field to this activity's searchable configuration from the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        // Lets the expanded search field take the whole toolbar width instead of the default
        // maximum.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The keyboard's action key gets no special action such as search or done.
        searchView.setImeOptions(EditorInfo.IME_ACTION_NONE);

        //listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                recyclerView.getRecycledViewPool().clear();
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                recyclerView.getRecycledViewPool().clear();
                adapter.getFilter().filter(query);
                return false;
            }
        });


        MenuItem toggleItem = menu.findItem(R.id.toggle);
        // The icon shows the mode a tap would switch to: a grid icon while in list mode, and a
        // list icon while in grid mode.
        toggleItem.setIcon(settings.isListMode() ? R.drawable.grid : R.drawable.list);

        MenuItem sort_by;
        // Stored modes map to menu items 0 name, 1 date, 2 size, 3 numeric. Any other value checks
        // the name item.
        switch (settings.getSortMode()) {
            case 0:
                sort_by = menu.findItem(R.id.name_sort_mode);
                break;
            case 1:
                sort_by = menu.findItem(R.id.date_taken_sort_mode);
                break;
            case 2:
                sort_by = menu.findItem(R.id.size_sort_mode);
                break;
            case 3:
                sort_by = menu.findItem(R.id.numeric_sort_mode);
                break;
            default:
                sort_by = menu.findItem(R.id.name_sort_mode);
        }

        sort_by.setChecked(true);

        MenuItem ascending_order = menu.findItem(R.id.ascending_sort_order);
        ascending_order.setChecked(settings.isAscending());


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Each sort item is stored only when it is not already checked, so picking the current
            // mode again writes nothing.
            case R.id.date_taken_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(1);
                }
                break;
            case R.id.name_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(0);
                }
                break;
            case R.id.size_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(2);
                }
                break;
            case R.id.numeric_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(3);
                }
                break;
            // Flips both the checkmark and the stored direction, then reloads so loadFiles sorts
            // with the new direction.
            case R.id.ascending_sort_order:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setAscending(true);
                } else {
                    item.setChecked(false);
                    settings.setAscending(false);
                }
                // reload the list with the refresh indicator shown briefly
                swipeRefresh.setRefreshing(true);
                loadFiles();
                // The handler is made on the main thread, so the spinner is cleared there 500 ms
                // later. loadFiles has already finished by then, because it runs synchronously.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                    }
                }, 500);
                break;
            case R.id.search:
                return true;
            case R.id.nav_refresh:
                swipeRefresh.setRefreshing(true);
                loadFiles();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                    }
                }, 500);

                break;
            // Select-all runs only when there are files and the adapter has no action mode open
            // yet.
            case R.id.nav_select_all:

                if (fileList.size() > 0) {


                    if (adapter.actionMode == null) {
                        adapter.onSelectAll();

                    }
                }

                break;

            // setListMode runs before the preference is written, which is why it takes the new
            // mode as an argument instead of reading it from settings.
            case R.id.toggle:
                if (!settings.isListMode()) {
                    setListMode(true);
                    item.setIcon(R.drawable.grid);
                    settings.setListMode(true);
                } else {
                    setListMode(false);
                    item.setIcon(R.drawable.list);
                    settings.setListMode(false);
                }
                break;

            case R.id.nav_modify:
                Intent intent = new Intent(this, ChangePassword.class);
                startActivity(intent);
                break;

        }


        // Handled items also fall through to the superclass, and its result is returned; only the
        // search item returns true directly.
        return super.onOptionsItemSelected(item);
    }
}
