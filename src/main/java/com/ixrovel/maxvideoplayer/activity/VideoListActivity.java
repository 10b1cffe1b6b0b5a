/*
 * Lists the videos of one folder, whose id arrives in the "id" intent extra, as a list or a
 * two-column grid, with search, sorting, app sharing and an entry to the private-video lock
 * screens. onCreate sets up the toolbar, titled from the "name" extra, and an optional banner ad,
 * but loads nothing. onResume calls refreshList, so the list is rebuilt whenever the screen comes
 * back to the foreground. refreshList asks VideoLoader for the folder's videos, sorts them again
 * by the stored mode and direction, and installs a new adapter and layout manager. Menu actions
 * store sort, direction and list or grid choices in AppPreferences and call refreshList to apply
 * them.
 */
package com.ixrovel.maxvideoplayer.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixrovel.maxvideoplayer.adapter.AlternateVideoAdapter;
import com.ixrovel.maxvideoplayer.adapter.VideoListAdapter;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import app.listeners.GradientThemeActivity;
import com.ixrovel.maxvideoplayer.lock.FirstActivity;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.model.VideoLoader;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class VideoListActivity extends GradientThemeActivity {

    /**
     * Replaced by a new loader on every refreshList call; it is built on the application context,
     * not the activity.
     */
    public VideoLoader fileLoader;
    /**
     * The list last returned by VideoLoader and sorted in refreshList; both adapter types are
     * built around it.
     */
    public List<VideoItem> fileList;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public VideoListAdapter adapter;
    public AlternateVideoAdapter alternateAdapter;
    /**
     * Full physical display width in pixels from getRealMetrics, system bars included, passed to
     * whichever adapter refreshList builds.
     */
    public int screenWidth;
    public AdView adView;
    public AppPreferences settings;
    /**
     * Folder id taken from the "id" extra once in onCreate and passed to VideoLoader on every
     * refresh.
     */
    public String folderId;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);

        screenWidth = outMetrics.widthPixels;

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
         adContainer= findViewById(R.id.adsfrm);

       String name = getIntent().getStringExtra("name");
        android.util.Log.e("name "," : "+name);
        toolbar.setTitle(name);
        Objects.requireNonNull(toolbar.getOverflowIcon()).setTint(getResources().getColor(R.color.white));

        settings = AppPreferences.getInstance(getApplicationContext());

        // Kept local and disabled; nothing in this class shows or hides the refresh spinner.
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipeToRefresh);
        swipeRefresh.setEnabled(false);



        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        folderId = getIntent().getStringExtra("id");
        android.util.Log.e("iddkf", "onCreate: "+folderId);
        Log.e("VideoListActivity", "onCreate: ===============<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>"+folderId);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Ads show when block_ads is true or missing, because true is the default.
        boolean isAdsEnabled =prefs.getBoolean("block_ads", true);
        if (isAdsEnabled) {
            //Ads
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adContainer.addView(adView);
            // Window metrics in dp for the adaptive banner. Example: 1440 px at density 3.5 gives
            // 411.4, truncated to 411 dp.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            VideoListActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            int adWidth = (int) (widthPixels / density);
            AdSize sizes = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(sizes);
            AdHelper.loadBannerAd(adView);
        }


    }

    /**
     * Rebuilds the on-screen list from the stored settings. It reads list mode, sort mode and
     * direction at the start, so callers must store new values before calling it.
     */
    public final void refreshList() {

        fileLoader = new VideoLoader(getApplicationContext());

        Boolean isListMode = settings.isListMode();
        int sort_mode = settings.getSortMode();
        boolean isAscending = settings.isAscending();


            // The sort mode also goes to the loader. The result is then sorted again below, and a
            // mode outside 0 to 3 keeps the loader's order.
            fileList = fileLoader.loadVideos(folderId, settings.getSortMode());

            // Name order here is case-sensitive String.compareTo, so uppercase sorts before
            // lowercase: in ascending order "Zoo" comes before "apple", because 'Z' is 90 and 'a'
            // is 97.
            if (sort_mode == 0) {
                if (isAscending)
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return video1.name.compareTo(video2.name);
                        }
                    });
                else
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return video2.name.compareTo(video1.name);
                        }
                    });

            } else if (sort_mode == 1) {
                if (isAscending)
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return video1.dateTaken.compareTo(video2.dateTaken);
                        }
                    });
                else
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return video2.dateTaken.compareTo(video1.dateTaken);
                        }
                    });
            } else if (sort_mode == 2) {
                if (isAscending)
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return ((Long) video1.size).compareTo((Long) video2.size);
                        }
                    });
                else
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return ((Long) video2.size).compareTo((Long) video1.size);
                        }
                    });
            } else if (sort_mode == 3) {
                if (isAscending)
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return video1.duration.compareTo(video2.duration);
                        }
                    });
                else
                    Collections.sort(fileList, new Comparator<VideoItem>() {
                        @Override
                        public int compare(VideoItem video1, VideoItem video2) {
                            return video2.duration.compareTo(video1.duration);
                        }
                    });
            }



            // Looked up again on every refresh; the search listener reads this field, so it always
            // filters the current view.
            recyclerView = findViewById(R.id.recv);
            recyclerView.setHasFixedSize(true);

            // The adapter is chosen on each refresh. AlternateVideoAdapter is used once AdHelper
            // holds a native ad, and VideoListAdapter otherwise; adapter is the one on screen,
            // which the search filters. A native ad that arrives later takes effect on the next
            // refresh.
            if(AdHelper.nativeAd==null) {
                LinearLayoutManager layoutManager;

                // List mode uses a vertical linear layout and grid mode two columns. The same
                // choice is made in both adapter branches.
                if (isListMode) {
                    adapter = new VideoListAdapter(this, fileList, screenWidth, true);
                    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                } else {
                    adapter = new VideoListAdapter(this, fileList, screenWidth, false);
                    layoutManager = new GridLayoutManager(this, 2);
                }

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
            else {
                LinearLayoutManager layoutManager;

                if (isListMode) {
                    alternateAdapter = new AlternateVideoAdapter(this, fileList, screenWidth, true);
                    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                } else {
                    alternateAdapter = new AlternateVideoAdapter(this, fileList, screenWidth, false);
                    layoutManager = new GridLayoutManager(this,2);
                }

                adapter = alternateAdapter;
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(alternateAdapter);

            }


    }



    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list_toolbar, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) menu.findItem(R.id.search)
                .getActionView();

        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.WHITE);

        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setColorFilter(Color.WHITE);


        // Ties the field to this activity's searchable configuration; the max width lets it fill
        // the toolbar and IME_ACTION_NONE gives the keyboard key no special action.
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setImeOptions(EditorInfo.IME_ACTION_NONE);

        //listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // The recycled pool is cleared so rows after filtering are created afresh. Returning
            // false leaves SearchView's default submit handling in place.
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
        // The icon shows the mode a tap would switch to: grid while listing, list while in the
        // grid.
        toggleItem.setIcon(settings.isListMode() ? R.drawable.grid : R.drawable.list);

        MenuItem sort_by;
        // Stored modes map to menu items 0 name, 1 date, 2 size, 3 numeric, which refreshList
        // sorts by duration. Other values check the name item.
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
            case R.id.date_taken_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(1);
                    refreshList();
                }
                break;
            case R.id.name_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(0);
                    refreshList();
                }
                break;
            case R.id.size_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(2);
                    refreshList();
                }
                break;
            case R.id.numeric_sort_mode:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setSortMode(3);
                    refreshList();
                }
                break;
            // Flips both the checkmark and the stored direction before refreshList reads it back.
            case R.id.ascending_sort_order:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    settings.setAscending(true);
                } else {
                    item.setChecked(false);
                    settings.setAscending(false);
                }
                refreshList();
                refreshList();
                break;
            case R.id.search:
                return true;

            // The preference must be written before refreshList, because refreshList takes list
            // mode from settings, not from a parameter. The icon then shows the other mode.
            case R.id.toggle:
                if (!settings.isListMode()) {
                    settings.setListMode(true);
                    refreshList();
                    item.setIcon(R.drawable.grid);
                    settings.setListMode(true);
                } else {
                    settings.setListMode(false);
                    refreshList();
                    item.setIcon(R.drawable.list);
                    settings.setListMode(false);
                }
                break;

            // No refresh here is needed, because onResume rebuilds the list when the user comes
            // back from settings.
            case R.id.nav_setting:
                Intent settingIntent = new Intent(this, SettingsActivity.class);
                startActivity(settingIntent);
                break;

            case R.id.nav_refresh:
                refreshList();
                break;
            case R.id.nav_share_app:

                // The launcher icon is written as a PNG to the external cache, where the quality
                // value 100 has no effect because PNG is lossless. The share text adds a store
                // listing address built from this package name.
                try {
                    Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher);
                    File iconFile = new File(getExternalCacheDir()+ "/music_player.png");
                    // The stream is closed on every path, a failed compress included.
                    try (OutputStream out = new FileOutputStream(iconFile)) {
                        icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // Add data to the intent, the receiving app will decide
                    // what to do with it.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) +"\n"+ "https://play.google.com/store/apps/details?id=" +  this.getPackageName());
                    // The authority is this package name plus ".provider", and it must match a
                    // FileProvider declared for the app that covers the cache path. Otherwise
                    // getUriForFile throws, and the catch below only prints the error.
                    Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", iconFile);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The chooser lets the user pick the receiving app each time, even when one is
                    // set as the default for this type.
                    startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The stored lock state is reset before FirstActivity opens with an empty "screen"
            // extra. Returning true skips the superclass handler.
            case R.id.hide_videos:

                AppPreferences.getInstance(getApplicationContext()).resetLockState();


                Intent intent = new Intent(VideoListActivity.this, FirstActivity.class);
                intent.putExtra("screen", "");
                startActivity(intent);
                return true;
        }


        // Handled items other than search and hide_videos fall through to the superclass, whose
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();



        refreshList();
    }
}
