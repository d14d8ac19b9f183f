package app.ads2

import kotlinx.coroutines.Deferred
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException

/**
 * Completion handler for deferred that passes the outcome to state: cancellation, then other
 * failures, then the completed value.
 */
class FutureCompletionCallback (
    val state: CallbackToFutureAdapter.Completer<Any?>,
    val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    public override fun invoke(throwable: Throwable?): Unit {
        val futureState: CallbackToFutureAdapter.Completer<Any?> = state
        if (throwable != null) {
            if (throwable is CancellationException) {
                futureState.setCancelled()
            } else {
                futureState.setException(throwable)
            }
        } else {
            // getCompleted is valid here because a null throwable means deferred finished
            // normally.
            val futurePayload: Any? = deferred.getCompleted()
            futureState.set(futurePayload)
        }
    }
}
