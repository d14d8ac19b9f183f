/*
 * Follows the same pattern as the language ad callback but uses the small bottom native-ad layout.
 * One override clears the language screen's ad container, and the other replaces its content with
 * the populated ad view.
 */
package app.ui

import android.view.LayoutInflater
import androidx.work.j_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import ads.AdManager

class SmallNativeAdCallback(private val activity: LanguageActivity) : j_2() {
    override fun a() {
        activity.binding.frAds.removeAllViews()
    }

    /**
     * Unlike the language callback's version, this one takes a non-null ad.
     */
    override fun c(nativeAd: NativeAd) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_buttom_bot, null)
        val adView = view as NativeAdView
        activity.binding.frAds.removeAllViews()
        activity.binding.frAds.addView(adView)
        AdManager.getInstance().populateNativeAd(nativeAd, adView)
    }
}
