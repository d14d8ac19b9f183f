// Stands in for AppLovin's native ad and its event listener.
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAd

fun interface AppLovinNativeAdEventListener {
    fun onNativeAdClicked(ad: AppLovinNativeAd?)
}
