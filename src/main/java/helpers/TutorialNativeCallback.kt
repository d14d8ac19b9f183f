/*
 * An ad-load listener for the tutorial that owns the frAds frame: the a override hides and empties
 * it, and c inflates the small native ad layout, puts it in the frame, shows the frame and has
 * AdManager fill it.
 */
package helpers

import android.view.LayoutInflater
import ads.AdManager
import androidx.work.j_2
import app.ads3.hide
import app.ads3.show
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.tutorial.TutorialActivity

/** The tutorial's native ad: shown in frAds when it loads; on failure frAds is hidden and emptied. */
class TutorialNativeCallback(private val activity: TutorialActivity) : j_2() {
    override fun a() {
        activity.binding.frAds.hide()
        activity.binding.frAds.removeAllViews()
    }

    override fun c(ad: NativeAd?) {
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
        // Clearing first keeps a second load from stacking a second ad view in the frame.
        activity.binding.frAds.removeAllViews()
        activity.binding.frAds.addView(adView)
        activity.binding.frAds.show()
        // The ad is bound only after its view is attached and the frame is visible.
        AdManager.getInstance().populateNativeAd(ad, adView)
    }
}
