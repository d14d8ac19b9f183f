package app.ads2

import kotlinx.coroutines.Deferred
import v.b_2
import v.d_2
import java.util.concurrent.CancellationException

/**
 * Completion handler for deferred that passes the outcome to state: cancellation, then other
 * failures, then the completed value.
 */
class FutureCompletionCallback (
    val state: b_2<Any?>,
    val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    public override fun invoke(throwable: Throwable?): Unit {
        val futureState: b_2<Any?> = state
        if (throwable != null) {
            if (throwable is CancellationException) {
                futureState.d = true
                val holder: d_2<Any?>? = futureState.b
                if (holder != null) {
                    if (holder.b.cancel(true)) {
                        // The three fields are cleared only when the call on holder.b returns
                        // true; otherwise they stay as they were.
                        futureState.a = null
                        futureState.b = null
                        futureState.c = null
                    }
                }
            } else {
                futureState.d = true
                val holder: d_2<Any?>? = futureState.b
                if (holder != null) {
                    if (holder.b.j(throwable)) {
                        futureState.a = null
                        futureState.b = null
                        futureState.c = null
                    }
                }
            }
        } else {
            // getCompleted is valid here because a null throwable means deferred finished
            // normally.
            val futurePayload: Any? = deferred.getCompleted()
            futureState.d = true
            val holder: d_2<Any?>? = futureState.b
            if (holder != null) {
                if (holder.b.i(futurePayload)) {
                    futureState.a = null
                    futureState.b = null
                    futureState.c = null
                }
            }
        }
    }
}
