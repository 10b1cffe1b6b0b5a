// Stand-in for the ad SDK's banner (the SDK is not served here): a view that shows nothing and serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
        // Hidden, unlike the SDK's banner; the setters below keep nothing.
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** No ad is served: nothing is loaded, and the listener hears nothing. */
    public void loadAd(AdRequest request) {
    }
}
