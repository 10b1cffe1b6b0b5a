// Stand-in for the ad SDK's banner size (the SDK is not served here).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** An adaptive banner as wide as asked, in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Both arguments are ignored here; the SDK sizes the banner from them.
        return new AdSize();
    }
}
