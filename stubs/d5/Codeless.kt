// Stands in for Facebook codeless indexing internals under R8 names (d5.*): b_2 CodelessManager state, c_2 a scheduled codeless step, e_2 the app-index upload callback.
package d5

import a5.a0_2
import a5.w_2
import app.capture.ScreenCapture
import com.facebook.internal.Logger
import facebook.LoggingBehavior
import java.util.concurrent.atomic.AtomicBoolean

/** d = device session id, f = app indexing enabled. */
object b_2 {
    @JvmField
    @Volatile
    var d: String? = null

    @JvmField
    val f = AtomicBoolean(false)
}

/** A codeless step; a runs it. */
class c_2(private val step: Runnable) {
    fun a() = step.run()
}

/** Logs the outcome of an app-index upload: nothing is sent from this build, so it failed. */
class e_2 : w_2.b_2 {
    override fun b(response: a0_2) {
        Logger.log(LoggingBehavior.APP_EVENTS, ScreenCapture.logTag, "App index not sent: ${response.c}")
    }
}
