/*
 * An ad-load listener for the favourites screen that owns the screen's container view: the a
 * override clears it, and c inflates the small native ad layout, swaps it in and lets AdManager
 * fill it from the ad.
 */
package gc

import android.view.LayoutInflater
import ads.AdManager
import androidx.work.j_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.FavoriteSoundActivity

/**
 * Shows the favourites screen's native ad in its ad frame; a failed load leaves the frame empty.
 */
class FavoriteNativeAdListener(private val activity: FavoriteSoundActivity) : j_2() {
    override fun a() {
        activity.binding.container.removeAllViews()
    }

    override fun c(ad: NativeAd?) {
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
        // Old views go first, so a repeated load replaces the previous ad instead of stacking a
        // second one in the container.
        activity.binding.container.removeAllViews()
        activity.binding.container.addView(adView)
        AdManager.getInstance().populateNativeAd(ad, adView)
    }
}
