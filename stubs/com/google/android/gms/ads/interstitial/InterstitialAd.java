// Stand-in for Google Mobile Ads' InterstitialAd (a loaded full-screen ad).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
