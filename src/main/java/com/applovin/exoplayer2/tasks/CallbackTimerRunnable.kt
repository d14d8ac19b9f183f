package com.applovin.exoplayer2.tasks

import android.util.Log
import com.applovin.exoplayer2.decoder.DecoderCounters
import com.applovin.impl.sdk.EventReporter
import com.applovin.impl.sdk.utils.ListenerUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import facebook.BatchProgressTracker
import facebook.GraphRequestBatch
import app.capture.ScreenCapture
import java.util.Timer
import java.util.TimerTask

/**
 * The kind selects the target. context and second are cast to what that case needs, so a
 * mismatched pair throws ClassCastException.
 */
class CallbackTimerRunnable(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {

                AudioRendererEventListener.EventDispatcher.reportCounters(
                    context as AudioRendererEventListener.EventDispatcher,
                    second as DecoderCounters?
                )


            }

            1 -> {

                EventReporter.report(context as EventReporter, second as String?)

            }

            2 -> {
                ListenerUtils.notifyAdDisplayed(
                    context as AppLovinAdDisplayListener,
                    second as AppLovinAd?
                )
            }

            3 -> {
                val callback = context as GraphRequestBatch.Callback
                val progressTracker = second as BatchProgressTracker
                // The callback must also be an OnProgressCallback, or this cast throws.
                val progressCallback = callback as GraphRequestBatch.OnProgressCallback
                val requests = progressTracker.requests
                progressCallback.onBatchProgress()
            }

            else -> {
                val indexer = context as ScreenCapture
                val task = second as TimerTask
                try {
                    // Any earlier timer is cancelled first, so only one timer repeats the task at
                    // a time.
                    indexer.timer?.cancel()
                    indexer.previousDigest = null
                    val timer = Timer()
                    // The first run is immediate, then the task repeats every 1000 ms. A TimerTask
                    // can be scheduled only once, so passing one again throws
                    // IllegalStateException, which is logged below.
                    timer.scheduleAtFixedRate(task, 0, 1000)
                    indexer.timer = timer

                } catch (e: Exception) {
                    Log.e(ScreenCapture.logTag, "Error scheduling indexing job", e)
                }
            }
        }
    }

}
