package app.ads2

import kotlinx.coroutines.Deferred
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException

/**
 * Completion handler for deferred that passes the outcome to completer: cancellation, then other
 * failures, then the completed value.
 */
class FutureCompletionCallback (
    val completer: CallbackToFutureAdapter.Completer<Any?>,
    val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    public override fun invoke(throwable: Throwable?): Unit {
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        } else {
            // getCompleted is valid here because a null throwable means deferred finished
            // normally.
            val futurePayload: Any? = deferred.getCompleted()
            completer.set(futurePayload)
        }
    }
}
