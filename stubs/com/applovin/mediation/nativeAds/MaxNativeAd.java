// Stand-in for AppLovin MAX's MaxNativeAd: a native ad that counts the clicks on its assets.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private int clickCount;

    void recordClick() {
        clickCount++;
    }
}
