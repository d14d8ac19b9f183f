/*
 * Keeps AdState.findPhoneNativeAd in step with native ad loads: c stores a delivered ad, and b
 * clears it and, while findPhoneNativeEnabled is set, starts a new load with a fresh callback.
 */
package app.ads3

import android.content.Context
import config.AdState
import com.google.android.gms.ads.nativead.NativeAd
import com.syvetor.phone.finder.by.clap.lostphone.R
import ads.AdManager
import androidx.work.j_2

class FindPhoneNativeCallback(private val context: Context) : j_2() {
    override fun b() {
        AdState.findPhoneNativeAd = null
        if (AdState.findPhoneNativeEnabled && (AdState.findPhoneNativeAd == null)) AdManager.getInstance().loadNativeAd(context,  FindPhoneNativeCallback(context), context.getString(R.string.native_find_phone))
    }
    override fun c(ad: NativeAd?) {
        AdState.findPhoneNativeAd = ad
    }
}
