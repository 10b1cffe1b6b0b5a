/*
 * Static ad helpers: banners get a default request, and the step between screens runs its callback
 * at once, so the caller's navigation continues before the call returns.
 */
package com.ixrovel.maxvideoplayer.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's helper over the ad SDK: banners, the step between screens, and the native ad that
 * the video lists show when one has been handed in.
 */
public class AdHelper {
    /** Stays null unless the SDK hands a native ad. */
    public static NativeAd nativeAd;

    /**
     * The callers put the work that follows the step between screens here.
     */
    public interface NavigationCallback {
        void onComplete();
    }

    public static void loadBannerAd(AdView adView) {
        // A default request with no extra options.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** No interstitial is ever loaded, so the callback runs at once. */
    public static void showInterstitialAd(Activity activity, final NavigationCallback callback) {
        // Runs before this method returns, on the caller's thread.
        callback.onComplete();
    }
}
