// Stand-in for AppLovin MAX's MaxNativeAd: a native ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
