// Stands in for AppLovin's bundled ExoPlayer analytics (AnalyticsCollector, AnalyticsListener) and Facebook codeless merged lambdas under R8 names (d_2 the shake listener with app settings and app id, l_2 the SDK runnable).
package com.applovin.exoplayer2.callbacks

import app.capture.CodelessManager
import app.capture.ShakeDetector
import com.applovin.exoplayer2.util.FlagSet
import com.facebook.internal.o_2

interface AnalyticsListener {
    fun onEvents(eventFlags: FlagSet)
}

object AnalyticsCollector {
    @JvmStatic
    fun dispatchEvents(listener: AnalyticsListener, eventFlags: FlagSet) = listener.onEvents(eventFlags)
}

/** Shake listener: a = the fetched app settings, b = the app id. */
class d_2(@JvmField val a: o_2?, @JvmField val b: String) : ShakeDetector.ShakeListener

/** SDK runnable (kind 9): runs the codeless session check for the app id in arg. */
class l_2(private val arg: Any?, kind: Int) : Runnable {
    override fun run() = CodelessManager.checkCodelessSession(arg as String)
}
