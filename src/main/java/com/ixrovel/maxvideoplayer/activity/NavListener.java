package com.ixrovel.maxvideoplayer.activity;

import com.google.android.material.navigation.NavigationView;

public class NavListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set once in the constructor. The listener keeps this activity for its whole lifetime.
     */
    public final MainActivity mainActivity;

    public NavListener(MainActivity activity) {
        mainActivity = activity;
    }

}
