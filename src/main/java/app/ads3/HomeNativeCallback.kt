/*
 * Does the same for the home slot: c saves the ad in AdState.homeNativeAd, and b clears it and, if
 * homeNativeEnabled, requests another with the native_home unit id.
 */
package app.ads3

import android.content.Context
import config.AdState
import com.google.android.gms.ads.nativead.NativeAd
import com.syvetor.phone.finder.by.clap.lostphone.R
import ads.AdManager
import androidx.work.j_2

class HomeNativeCallback(private val context: Context) : j_2() {
    override fun b() {
        AdState.homeNativeAd = null
        if (AdState.homeNativeEnabled && (AdState.homeNativeAd == null)) AdManager.getInstance().loadNativeAd(context,  HomeNativeCallback(context), context.getString(R.string.native_home))
    }
    override fun c(ad: NativeAd?) {
        AdState.homeNativeAd = ad
    }
}
