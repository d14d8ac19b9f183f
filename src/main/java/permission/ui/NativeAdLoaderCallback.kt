/*
 * Fills avatarFrame with a native ad. When an ad arrives, c inflates the small ad layout, replaces
 * the frame's contents with it and lets AdManager bind the ad to that view; a only empties the
 * frame.
 */
package permission.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.work.j_2
import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity

class NativeAdLoaderCallback(
    private val activity: PermissionDetailActivity
) : j_2() {
    override fun a() {
        activity.binding.avatarFrame.removeAllViews()
    }

    @SuppressLint("InflateParams")
    override fun c(nativeAd: NativeAd) {
        val inflater = LayoutInflater.from(activity)
        // With a null parent the inflated view gets no layout params until addView; the lint
        // warning about this is suppressed above.
        val adView = inflater.inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
        // Clearing the frame first keeps at most one ad view in it if ads arrive more than once.
        activity.binding.avatarFrame.removeAllViews()
        activity.binding.avatarFrame.addView(adView)
        AdManager.getInstance().populateNativeAd(nativeAd, adView)
    }
}
