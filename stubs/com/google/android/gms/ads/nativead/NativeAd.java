// Stand-in for Google Mobile Ads' NativeAd (the ad content a native slot shows).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
