/*
 * Ad callback for the language screen. One override empties the ad container, and the other
 * inflates the language native-ad layout, puts it in that container and fills it with the received
 * ad.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.work.j_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import ads.AdManager

class LanguageNativeAdCallback(private val activity: LanguageActivity) : j_2() {
    override fun a() {
        activity.binding.frAds.removeAllViews()
    }

    @SuppressLint("InflateParams")
    override fun c(ad: NativeAd?) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_native_language, null)
        val nativeAdView = view as NativeAdView

        // Clearing first keeps at most one ad view in the container if this runs repeatedly.
        activity.binding.frAds.removeAllViews()
        activity.binding.frAds.addView(nativeAdView)
        AdManager.getInstance().populateNativeAd(ad, nativeAdView)
    }
}
