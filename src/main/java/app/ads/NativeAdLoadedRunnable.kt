/*
 * Stores the loaded ad data and view binder on the LevelPlayNativeAd. Then, if a listener is set,
 * it reports the load to that listener with the ad and an adInfo that may be null.
 */
package app.ads

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

class NativeAdLoadedRunnable(
    val nativeAd: LevelPlayNativeAd,
    val adapterNativeAdData: AdapterNativeAdData,
    val nativeAdViewBinder: AdapterNativeAdViewBinder,
    val adInfo: AdInfo?
) : Runnable {

    override fun run() {
        val ad = nativeAd
        ad.e = adapterNativeAdData
        ad.f = nativeAdViewBinder

        val listener = ad.listener
        if (listener != null) {
            listener.onAdLoaded(ad, adInfo)
        }
    }
}
