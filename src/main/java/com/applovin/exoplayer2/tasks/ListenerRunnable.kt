package com.applovin.exoplayer2.tasks

import android.util.Pair
import android.view.MotionEvent
import com.applovin.exoplayer2.drm.DrmSessionEventListener
import com.applovin.impl.adview.AdContainerView
import com.applovin.impl.adview.TouchTrackingView
import com.applovin.impl.adview.activity.presenter.AdPresenter
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.utils.ListenerUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.SyncCall
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import concurrent.DelegatingScheduledFuture
import facebook.GraphRequest
import facebook.GraphRequestBatch
import facebook.GraphResponse
import java.util.ArrayList

/**
 * The kind selects the target. The field context holds the first argument for every kind, whatever
 * its type.
 */
class ListenerRunnable(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        val publicObject = context
        val appId = second
        when (kind) {
            0 -> {
                (publicObject as AudioRendererEventListener.EventDispatcher).run {
                    AudioRendererEventListener.EventDispatcher.reportDecoder(this, appId as String?)
                }
            }

            1 -> {
                (publicObject as DrmSessionEventListener.EventDispatcher).run {
                    DrmSessionEventListener.EventDispatcher.relayEvent(this, appId as DrmSessionEventListener?)
                }

            }

            2 -> {
                AdPresenter.runWithView(publicObject as AdContainerView, appId as Runnable?)
            }

            3 -> {
                TouchTrackingView.handleTouch(context as TouchTrackingView, appId as MotionEvent?)
            }

            4 -> {
                MaxFullscreenAdImpl.handleEvent(context as MaxFullscreenAdImpl, appId as String?)

            }

            5 -> {
                ListenerUtils.notifyNativeAdEvent(
                    publicObject as AppLovinNativeAdEventListener,
                    appId as AppLovinNativeAd?
                )
            }

            // Each element is an android.util.Pair of a request callback and its response. All
            // per-request callbacks run first, in list order, and the batch callbacks run after
            // them.
            6 -> {
                (publicObject as ArrayList<*>).apply {
                    val requests = appId as GraphRequestBatch
                    forEach { pair ->
                        pair as Pair<*, *>
                        (pair.first as GraphRequest.Callback).onCompleted(pair.second as GraphResponse)
                    }
                    for (adapterListenerAlias in requests.callbacks) {
                        adapterListenerAlias.onBatchCompleted(requests)
                    }
                }
            }

            // Only an exception reaches the completer in this case.
            7 -> {
                val runnable = publicObject as Runnable
                val completionSource = appId as DelegatingScheduledFuture.Completer<Any?>
                try {
                    runnable.run()
                } catch (exception: Exception) {
                    completionSource.setException(exception)
                }
            }

            // The call's result or its exception completes the task. The exception is not
            // rethrown. TaskCompletionSource throws if the task was already completed.
            8 -> {
                val call = publicObject as SyncCall
                val completionSource = appId as TaskCompletionSource<Any?>
                try {
                    completionSource.setResult(call.execute())
                } catch (exception: Exception) {
                    completionSource.setException(exception)
                }
            }

            else -> BiddingBaseManager.handleToken(publicObject as BiddingBaseManager, appId as String?)
        }
    }
}
