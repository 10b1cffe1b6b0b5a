// Stand-in for the ad SDK's interstitial (the SDK is not served here): none is ever loaded.
package com.google.android.gms.ads;

public class InterstitialAd {
    private AdListener adListener;

    public boolean isLoaded() { return false; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    /** Shows nothing; the ad closes at once. */
    public void show() {
        if (adListener != null) adListener.onAdClosed();
    }
}
