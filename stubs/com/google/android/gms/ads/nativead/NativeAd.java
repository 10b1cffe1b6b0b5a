// Stand-in for the ad SDK's native ad (the SDK is not served here): no instance is ever handed in.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();
}
