package com.applovin.exoplayer2.tasks

import android.content.Context
import com.applovin.exoplayer2.drm.DrmSessionEventListener
import com.applovin.impl.adview.AdViewHost
import com.applovin.impl.mediation.model.MediatedAd
import com.applovin.impl.mediation.relay.AdListenerRelay
import com.applovin.impl.sdk.utils.ListenerUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.vungle.ads.AdFailure
import com.vungle.ads.AdWrapper
import concurrent.DelegatingScheduledFuture
import facebook.SdkStateManager

/**
 * The kind selects the target. first and second are cast to what that case needs, so a mismatched
 * pair throws ClassCastException.
 */
class CallbackDispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        val context = first
        val appId = second
        when (kind) {
            0 -> {
                val loginResult = context as AudioRendererEventListener.EventDispatcher
                AudioRendererEventListener.EventDispatcher.reportFailure(loginResult, appId as Exception?)

            }

            1 -> {
                val result = context as DrmSessionEventListener.EventDispatcher
                DrmSessionEventListener.EventDispatcher.forwardEvent(result, appId as DrmSessionEventListener?)

            }

            2 -> {
                val global = context as AdViewHost
                AdViewHost.attachContext(global, appId as Context?)

            }

            3 -> {
                val event = context as AdListenerRelay
                AdListenerRelay.relayAd(event, appId as MediatedAd?)

            }

            4 -> {
                val onClickListener = context as AppLovinAdClickListener
                val ad = appId as AppLovinAd?
                ListenerUtils.notifyAdClicked(onClickListener, ad)
            }

            5 -> {
                (context as SdkStateManager).run {
                    ValueGuard.check(appId)
                    refresh()
                }
            }
            // The completer gets null on success or the exception on failure. The exception is not
            // rethrown.
            6 -> {
                val runnable = context as Runnable
                val completionSource = appId as DelegatingScheduledFuture.Completer<Any?>
                try {
                    runnable.run()
                    completionSource.set(null)
                } catch (exception: Exception) {
                    completionSource.setException(exception)
                }
            }

            7 -> {
                val ad = first as LevelPlayNativeAd
                val info = second as AdInfo?
                val listener = ad.listener
                // With no listener set, the click is not reported.
                listener?.onAdClicked(ad, info)
            }

            else -> {
                val view = context as AdWrapper
                AdWrapper.Events.notifyFailure(view, appId as AdFailure?)
            }

        }
    }
}
