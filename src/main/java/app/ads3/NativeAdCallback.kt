/*
 * Keeps AdState.nativeAd holding the latest ad delivered to c, and clears it when either a or b is
 * called.
 */
package app.ads3

import config.AdState
import com.google.android.gms.ads.nativead.NativeAd
import androidx.work.j_2

class NativeAdCallback : j_2() {
    override fun a() {
        AdState.nativeAd = null
    }

    override fun b() {
        AdState.nativeAd = null
    }

    override fun c(nativeAd: NativeAd) {
        AdState.nativeAd = nativeAd
    }
}
