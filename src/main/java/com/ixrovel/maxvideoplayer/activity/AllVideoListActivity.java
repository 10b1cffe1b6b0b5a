/*
 * Shows the device's videos, loaded through VideoLoader, sorted by a saved mode and direction, as
 * a vertical list or a two-column grid, with a toolbar search box that filters the list and an
 * optional banner ad. onCreate sets up the toolbar, the banner and the loader but shows no rows.
 * Each onResume and each sort, refresh or layout menu action calls refreshList. That method
 * reloads the videos, sorts them and installs a new adapter. The search listener filters whichever
 * adapter refreshList stored last in the adapter field. AppPreferences holds the list mode, sort
 * mode and ascending flag that the menu handlers write and refreshList reads.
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
import com.google.android.gms.ads.nativead.NativeAd;
import app.listeners.GradientThemeActivity;
import com.ixrovel.maxvideoplayer.adapter.AlternateVideoAdapter;
import com.ixrovel.maxvideoplayer.adapter.VideoListAdapter;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import com.ixrovel.maxvideoplayer.model.VideoItem;
import com.ixrovel.maxvideoplayer.model.VideoLoader;
import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.ixrovel.maxvideoplayer.lock.FirstActivity;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Holds no data of its own beyond the fields below. The video list is rebuilt from the loader on
 * every refresh, not kept across refreshes.
 */
public class AllVideoListActivity extends GradientThemeActivity {
    /**
     * The full physical width in pixels, taken from getRealMetrics, which counts areas under
     * system bars. Every adapter receives it.
     */
    public int screenWidth;

    public VideoLoader videoLoader;

    public RecyclerView recyclerView;
    /**
     * Declared as VideoListAdapter but can hold an AlternateVideoAdapter, which the assignments in
     * refreshList show is a subclass. The search listener uses this field, so it always reaches
     * the adapter set last.
     */
    public VideoListAdapter adapter;
    /**
     * Replaced by a fresh result from the loader on each refreshList call and then sorted in
     * place.
     */
    public List<VideoItem> videoList;

    public SearchView searchView;

    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Shared settings store for list mode, sort mode and ascending order. The menu writes these
     * values and refreshList reads them on its next run.
     */
    public AppPreferences sortPreferences;


    @Override
    public void onBackPressed() {
        // Steps back, then runs the interstitial. The callback is empty.
        super.onBackPressed();
        AdHelper.showInterstitialAd(this, new AdHelper.NavigationCallback() {
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);

        // getRealMetrics reports the whole display, while the banner width further down uses
        // getMetrics. On devices with a navigation bar the two widths can differ.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar.setTitle("All Videos");

        // requireNonNull throws if the toolbar has no overflow icon. Otherwise the icon is tinted
        // white to match the search text.
        Objects.requireNonNull(toolbar.getOverflowIcon()).setTint(getResources().getColor(R.color.white));
        sortPreferences = AppPreferences.getInstance(getApplicationContext());

        SwipeRefreshLayout swipeToRefresh = findViewById(R.id.swipeToRefresh);
        // Pull-to-refresh is turned off. The list reloads only through onResume and the refresh
        // menu item.
        swipeToRefresh.setEnabled(false);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);

            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        adContainer = findViewById(R.id.adsfrm);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The "block_ads" value is read as it stands. When true, and also when nothing is stored
        // because the default is true, the banner is built.
        boolean isShowAd = sharedPref.getBoolean("block_ads", true);

        if (isShowAd) {

            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adContainer.addView(adView);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Converts pixels to dp for the adaptive banner. For example, 1080 px at density 3.0
            // gives 360 dp.
            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            AdHelper.loadBannerAd(adView);

        }

        // The loader is only created here. The first loadVideos call happens in refreshList, run
        // from onResume right after onCreate.
        videoLoader = new VideoLoader(getApplicationContext());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow down the same path as the back key, so the interstitial runs here as
        // well.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list_toolbar, menu);

        // Getting the search manager system service
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // setting up the search view from the menu
        String promptColor = "#ffffff";
        // The search item's action view is cast to the AppCompat SearchView. Its inner text field
        // and close button are then fetched by id and recolored white.
        searchView = (SearchView) (menu.findItem(R.id.search)).getActionView();
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.parseColor(promptColor));
        searchEditText.setHintTextColor(Color.parseColor(promptColor));
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setColorFilter(Color.WHITE);
        // Links the box to the searchable configuration of this activity's own component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Without the maximum width the expanded search view would stop short of the toolbar's
        // full width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setImeOptions(EditorInfo.IME_ACTION_NONE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Drops cached view holders so that rows shown after filtering are bound fresh,
                // not taken from the recycled pool.
                recyclerView.getRecycledViewPool().clear();
                // A new filter is created on each call from whatever adapter is current. After a
                // layout toggle this is the newly built adapter.
                adapter.new VideoListFilter().filter(query);

                // Returning false leaves the default SearchView handling in place. Submitting runs
                // the same filter already applied by the last text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                recyclerView.getRecycledViewPool().clear();
                adapter.new VideoListFilter().filter(newText);

                return false;

            }
        });

        MenuItem toggleItem = menu.findItem(R.id.toggle);

        // The icon shows the layout the toggle switches to: the grid icon while in list mode, the
        // list icon while in grid mode.
        if (sortPreferences.isListMode()) {
            toggleItem.setIcon(R.drawable.grid);
        } else {
            toggleItem.setIcon(R.drawable.list);
        }

        MenuItem sortNameMode, sortDateMode,sortSize,sortNumeric;

        // Sort modes are 0 name, 1 date taken, 2 size and 3 duration. Any other value checks the
        // name item, while refreshList leaves such a list in loader order.
        int sortMode = sortPreferences.getSortMode();
        if (sortMode == 0) {
            sortNameMode = menu.findItem(R.id.name_sort_mode);
            sortNameMode.setChecked(true);
        } else if (sortMode == 1) {
            sortDateMode = menu.findItem(R.id.date_taken_sort_mode);
            sortDateMode.setChecked(true);
        } else if (sortMode == 2) {
            sortSize = menu.findItem(R.id.size_sort_mode);
            sortSize.setChecked(true);
        } else if (sortMode == 3) {
            sortNumeric = menu.findItem(R.id.numeric_sort_mode);
            sortNumeric.setChecked(true);

        } else {
            sortNameMode = menu.findItem(R.id.name_sort_mode);
            sortNameMode.setChecked(true);
        }

        MenuItem ascendingSortOrder = menu.findItem(R.id.ascending_sort_order);
        // The check state mirrors the stored ascending flag each time the menu is built.
        ascendingSortOrder.setChecked(sortPreferences.isAscending());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.search:
                return true;

            case R.id.ascending_sort_order:

                // The checked state is flipped here in code, and the new value is saved before the
                // list is rebuilt.
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortPreferences.setAscending(true);
                } else {
                    item.setChecked(false);
                    sortPreferences.setAscending(false);
                }

                // refreshList reloads from the loader and sorts again, so the new direction is
                // applied to fresh data.
                refreshList();
                refreshList();
                break;

            case R.id.hide_videos:

                // Resets the lock state, then opens FirstActivity with an empty "screen" extra.
                // Returning true skips the super call.
                AppPreferences.getInstance(getApplicationContext()).resetLockState();

                Intent intent = new Intent(this, FirstActivity.class);
                intent.putExtra("screen" ,"");
                startActivity(intent);

                return true;
            case R.id.nav_setting:

                startActivity(new Intent(this, SettingsActivity.class));

                break;

            case R.id.nav_share_app:
                try {
                    Bitmap icon;

                    //storing our image in bitmap format named icon
                    icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

                    //creating new file on our device
                    File cachePath = new File(getExternalCacheDir() + "/music_player.png");

                    //here we are using file output stream, used to write data on target files; it is
                    //closed on every path, a failed compress included
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {

                        //here we define format for our file
                        icon.compress(Bitmap.CompressFormat.PNG, 100, stream);

                        //flushing the stream
                        stream.flush();
                    }

                    // Sends the icon PNG written above together with a text line. The subject and
                    // text use the app name, and the text adds a store link built from the package
                    // name.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // getUriForFile needs a FileProvider declared with the authority "package name
                    // + .provider" that covers the cache path. If not, it throws, and the catch
                    // below only prints the trace.
                    Uri finalUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cachePath);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, finalUri);
                    startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.nav_refresh:
                refreshList();
                break;

            case R.id.name_sort_mode:

                // Acts only when the item is not already checked. Tapping the current sort mode
                // again neither saves nor reloads.
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortPreferences.setSortMode(0);
                    refreshList();
                }

                break;

            case R.id.date_taken_sort_mode:

                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortPreferences.setSortMode(1);
                    refreshList();
                }

                break;

            case R.id.size_sort_mode:

                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortPreferences.setSortMode(2);
                    refreshList();
                }

                break;
            case R.id.numeric_sort_mode:

                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortPreferences.setSortMode(3);
                    refreshList();
                }

                break;

            case R.id.toggle:

                // Flips between list and grid, then rebuilds through refreshList, which picks the
                // layout manager from the saved mode. The icon is updated afterward.
                if (!sortPreferences.isListMode()) {
                    sortPreferences.setListMode(true);
                    refreshList();
                    item.setIcon(R.drawable.grid);
                    sortPreferences.setListMode(true);
                } else {
                    sortPreferences.setListMode(false);
                    refreshList();
                    item.setIcon(R.drawable.list);
                    sortPreferences.setListMode(false);
                }

                break;

            default:

                break;
        }

        // Every case that breaks out of the switch reaches the superclass. Search and hide_videos
        // return true before that.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads all three settings, reloads the list, sorts it by the chosen field in the chosen
     * direction, and creates a new adapter and layout manager. It must run at least once before
     * search works, because the listener uses the fields set here.
     */
    public final void refreshList() {
        boolean isListMode = sortPreferences.isListMode();
        int sortMode = sortPreferences.getSortMode();
        boolean isInAsc = sortPreferences.isAscending();

        // Collections.sort sorts in place, so the list returned by the loader must be mutable.
        videoList = videoLoader.loadVideos();

        if (sortMode == 0) {

            Comparator<VideoItem> comparator;
            if (isInAsc) {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        // String.compareTo is case-sensitive, so "Zoo" sorts before "apple" in
                        // ascending order.
                        return (v1).name.compareTo((v2).name);
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        // Descending order comes from swapping the arguments rather than negating
                        // the result.
                        return (v2).name.compareTo((v1).name);
                    }
                };
            }

            Collections.sort(videoList, comparator);

        } else if (sortMode == 1) {

            Comparator<VideoItem> comparator;

            if (isInAsc) {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        // Ordered by the natural compareTo of the dateTaken type, in the same way
                        // for both directions.
                        return (v1).dateTaken.compareTo((v2).dateTaken);
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        return (v2).dateTaken.compareTo((v1).dateTaken);
                    }
                };
            }

            Collections.sort(videoList, comparator);

        } else if (sortMode == 2) {

            Comparator<VideoItem> comparator;
            if (isInAsc) {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        // Sizes are compared numerically as long values. For example, 900 comes
                        // before 1200 in ascending order.
                        return Long.valueOf((v1).size).compareTo(v2.size);
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        return Long.valueOf((v2).size).compareTo(v1.size);
                    }
                };
            }

            Collections.sort(videoList, comparator);

        } else if (sortMode == 3) {

            Comparator<VideoItem> comparator;
            if (isInAsc) {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        // Ordered by the natural compareTo of the duration type. Descending again
                        // swaps the two items.
                        return (v1).duration.compareTo((v2).duration);
                    }
                };
            } else {
                comparator = new Comparator<VideoItem>() {
                    public int compare(VideoItem v1, VideoItem v2) {
                        return (v2).duration.compareTo((v1).duration);
                    }
                };
            }

            Collections.sort(videoList, comparator);

        }

        // The view is looked up again on each refresh. Its previous adapter and layout manager are
        // replaced below.
        recyclerView = findViewById(R.id.recv);
        recyclerView.setHasFixedSize(true);

        // the adapter depends on whether AdHelper holds a native ad
        NativeAd nativeAd = AdHelper.nativeAd;
        // With a cached native ad, AlternateVideoAdapter is shown. The adapter field holds it too,
        // so that the search listener filters the adapter on screen.
        if(nativeAd == null) {
            // The boolean passed to each adapter follows the mode: true for the vertical list,
            // false for the two-column grid.
            if (isListMode) {
                adapter = new VideoListAdapter(this, videoList, screenWidth, true);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter = new VideoListAdapter(this, videoList, screenWidth, false);
                // Two columns of equal width, each about half of screenWidth.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
        }else {
            if (isListMode) {
                adapter = new AlternateVideoAdapter(this, videoList, screenWidth, true);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter = new AlternateVideoAdapter(this, videoList, screenWidth, false);
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilding on every resume picks up added or removed videos and any settings changed
        // while the activity was in the background.
        refreshList();
    }


}
