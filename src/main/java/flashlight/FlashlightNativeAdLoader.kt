/*
 * Shows a native ad in the flashlight screen's container. c inflates the small bottom layout as a
 * NativeAdView, makes it the container's only child and has AdManager fill it, while a empties the
 * container.
 */
package flashlight

import ads.AdManager
import android.view.LayoutInflater
import androidx.work.j_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity

class FlashlightNativeAdLoader(
    private val activity: ToolsFlashlyActivity
) : j_2() {

    override fun a() {
        activity.binding.container.removeAllViews()
    }

    override fun c(nativeAd: NativeAd) {
        // Show unified NativeAd View
        val adView =
            LayoutInflater.from(activity).inflate(
                R.layout.layout_native_small_buttom_bot,
                null
            ) as NativeAdView

        // Clearing first keeps a second delivered ad from stacking beside an earlier one.
        activity.binding.container.removeAllViews()
        activity.binding.container.addView(adView)
        AdManager.getInstance().populateNativeAd(nativeAd, adView)
    }
}
