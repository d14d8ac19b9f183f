// Stands in for ironSource LevelPlay native ads (LevelPlayNativeAd, its listener, AdapterNativeAdData): e = the ad data, f = the view binder, listener = who hears load, failure and click.
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError

interface LevelPlayNativeAdListener {
    fun onAdLoaded(nativeAd: LevelPlayNativeAd, adInfo: AdInfo?)
    fun onAdLoadFailed(nativeAd: LevelPlayNativeAd, error: IronSourceError?)
    fun onAdClicked(nativeAd: LevelPlayNativeAd, adInfo: AdInfo?)
}

open class AdapterNativeAdData

class LevelPlayNativeAd(@JvmField var listener: LevelPlayNativeAdListener?) {
    @JvmField
    var e: AdapterNativeAdData? = null

    @JvmField
    var f: AdapterNativeAdViewBinder? = null
}
