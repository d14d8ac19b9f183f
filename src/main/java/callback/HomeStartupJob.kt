/*
 * Suspend function object, run with a coroutine scope, that starts up to two independent native ad
 * loads, one for each enabled switch.
 */
package callback

import android.content.Context
import app.ads3.FindPhoneNativeCallback
import app.ads3.NativeAdCallback
import ads.AdManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import config.AdState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the main menu is up (and ads may be requested): preloads the native ads the screens
 * opened from the menu show, each only while none is held.
 */
class HomeStartupJob(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; both requests go through the shared AdManager with the activity as
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val context: Context = activity
        if (AdState.nativeEnabled && AdState.nativeAd == null) {
            AdManager.getInstance().loadNativeAd(context, NativeAdCallback(), context.getString(R.string.native_all))
        }
        // This check is separate from the first, so this ad can load even when the other is
        // disabled or already held.
        if (AdState.findPhoneNativeEnabled && AdState.findPhoneNativeAd == null) {
            AdManager.getInstance().loadNativeAd(context, FindPhoneNativeCallback(context), context.getString(R.string.native_find_phone))
        }
    }
}
