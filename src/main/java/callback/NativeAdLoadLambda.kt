/*
 * Places the sound screen's native ad into its frAds container. Both methods clear the container
 * first, so between them they leave at most one ad view in it.
 */
package callback

import ads.AdManager
import android.view.LayoutInflater
import androidx.work.j_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.SoundActivity

/**
 * Native ad callback of the sound grid: a failed load empties frAds, a loaded ad fills it.
 */
class NativeAdLoadLambda(private val activity: SoundActivity) : j_2() {
    override fun a() {
        activity.binding.frAds.removeAllViews()
    }

    override fun c(ad: NativeAd?) {
        // Inflated with a null parent, so the layout's root drops its XML layout params and takes
        // frAds defaults when added.
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
        activity.binding.frAds.removeAllViews()
        activity.binding.frAds.addView(adView)
        AdManager.getInstance().populateNativeAd(ad, adView)
    }
}
