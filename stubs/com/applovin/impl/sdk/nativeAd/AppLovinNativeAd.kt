// Stands in for AppLovin's native ad and its event listener.
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAd(val adUnitId: String?)

fun interface AppLovinNativeAdEventListener {
    fun onNativeAdClicked(ad: AppLovinNativeAd?)
}
