/*
 * Adapts one untyped target to several callbacks by casting target and forwarding. After an
 * activity result it loads any missing ads, but only behind consent, network and feature-switch
 * checks. A paid event is reported with the banner's context and ad unit. A task continuation
 * copies a finished task's outcome into a TaskCompletionSource.
 */
package com.applovin.exoplayer2.i

import androidx.activity.p_2
import app.ads3.FindPhoneNativeCallback
import app.ads3.NativeAdCallback
import app.ads3.NetworkUtils
import app.ads3.PrimaryInterstitialCallback
import banner.BannerView
import config.AdState
import handlers.TaskRunner
import ads.AdManager
import androidx.activity.result.ActivityResultCallback
import com.nlbn.ads.util.AdsConsentManager
import android.webkit.WebView
import android.net.Uri
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.HomeActivity
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

class n_2(@JvmField val target: Any) : com.applovin.exoplayer2.c.i_2.a_2, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>, listeners.EventListener, Continuation<Any, Any>, OnPaidEventListener, ActivityResultCallback<Any>, webmessage.WebMessaging.Listener {
    override fun onActivityResult(result: Any) {
        val activity = target as HomeActivity
        // Nothing is loaded unless canRequestAds() holds. It is checked again below because
        // onResultReturned runs in between.
        if (AdsConsentManager.getInstance(activity).canRequestAds()) {
            activity.onResultReturned()
            // The interstitial loads only when the network is up, no interstitial is held, consent
            // still holds and interstitials are enabled. Otherwise this step is skipped silently.
            if (NetworkUtils.isNetworkAvailable(activity) == true && AdState.primaryInterstitialAd == null
                    && AdsConsentManager.getInstance(activity).canRequestAds() && AdState.interstitialEnabled) {
                AdManager.getInstance().loadInterstitial(activity, activity.getString(R.string.inter_sound), PrimaryInterstitialCallback())
            }
            // The elvis result is discarded. It only triggers the native_all load while
            // AdState.nativeAd is null.
            AdState.nativeAd ?: AdManager.getInstance().loadNativeAd(activity, NativeAdCallback(), activity.getString(R.string.native_all))
            // This load is independent of the native_all load above. It needs its own switch on
            // and no find-phone ad held.
            if (AdState.findPhoneNativeEnabled && AdState.findPhoneNativeAd == null) {
                AdManager.getInstance().loadNativeAd(activity, FindPhoneNativeCallback(activity), activity.getString(R.string.native_find_phone))
            }
        }
    }

    override fun onHandleCallback(view: WebView?, type: webmessage.Message?, uri: Uri?, isError: Boolean, callback: webreply.ReplyProxy?) = (target as WebViewBridgeInterface).onHandleCallback(view, type, uri, isError, callback)

    override fun execute() = (target as TaskRunner).runTask()

    override fun onPaidEvent(value: AdValue) {
        // Passes the banner's context, the paid value and the adView's unit id, with 1 as the last
        // argument.
        with((target as BannerView.AdCallback).outer) { p_2.a(context, value, adView.adUnitId, 1) }
    }

    override fun releaseOutputBuffer(outputBuffer: com.applovin.exoplayer2.c.i_2) { c_2.a(target as c_2, outputBuffer as k_2) }

    override fun then(task: Task<Any>): Any? = (target as TaskCompletionSource<Any>).run {
        // A successful task's result is set on the source. A failed task sets its exception. A
        // task with neither leaves the source unset. The try variants return false instead of
        // throwing when the source is already complete.
        if (task.isSuccessful) {
            trySetResult(task.result)
        } else if (task.exception != null) {
            trySetException(task.exception!!)
        }
        // The continuation's own value is always null; the outcome reaches callers only through
        // the source.
        null
    }
}
