package com.ixrovel.maxvideoplayer.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's helper over the ad SDK: banners, the interstitial shown between screens, and the
 * native ad that the video lists show when one has been handed in.
 */
public class AdHelper {
    /** Stays null unless the SDK hands a native ad. */
    public static NativeAd nativeAd;
    public static InterstitialAd interstitialAd;

    public interface NavigationCallback {
        void onComplete();
    }

    public static void loadBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial if one is loaded and runs the callback when it closes; with none
     * loaded, runs the callback at once.
     */
    public static void showInterstitialAd(Activity activity, final NavigationCallback callback) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd = null;
                    callback.onComplete();
                }
            });
            interstitialAd.show();
        } else {
            callback.onComplete();
        }
    }
}
