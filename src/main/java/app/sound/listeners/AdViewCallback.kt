/*
 * Shows a small native ad in the sound detail screen's frAds container. The override of a empties
 * the container, and the override of c puts a freshly inflated ad view in it and has AdManager
 * fill that view.
 */
package app.sound.listeners

import android.view.LayoutInflater
import androidx.work.j_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity
import ads.AdManager

class AdViewCallback(private val activity: SoundDetailActivity) : j_2() {
    override fun a() {
        activity.binding.frAds.removeAllViews()
    }

    override fun c(nativeAd: NativeAd?) {
        val adView = LayoutInflater.from(activity).inflate(
            R.layout.layout_native_small_buttom_bot, null
        )
        // The cast throws ClassCastException if the inflated layout's root is not a NativeAdView.
        val nativeAdView = adView as NativeAdView
        activity.binding.frAds.removeAllViews()
        activity.binding.frAds.addView(adView)
        AdManager.getInstance().populateNativeAd(nativeAd, nativeAdView)
    }
}
