/*
 * Delay step for the splash screen. It blocks its thread for four seconds, so it has to run off
 * the UI thread, and then posts to the UI thread to show an interstitial ad. When the ad step
 * completes, MainActivity starts and the splash activity finishes.
 */
package app.listeners;

import android.content.Intent;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.MainActivity;
import com.ixrovel.maxvideoplayer.activity.SplashScreenActivity;

public class SplashDelayRunnable implements Runnable {
    public final SplashScreenActivity activity;

    public SplashDelayRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(4000L);
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdHelper.showInterstitialAd(activity, new AdHelper.NavigationCallback() {
                        @Override
                        public void onComplete() {
                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    });
                }
            });
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the stack trace is printed, no ad is shown and no
            // navigation happens.
            e.printStackTrace();
        }
    }
}
