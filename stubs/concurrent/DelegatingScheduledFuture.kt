// Stands in for Firebase's DelegatingScheduledFuture: its Completer, through which a scheduled task reports its outcome.
package concurrent

class DelegatingScheduledFuture {
    interface Completer<T> {
        fun set(value: T)
        fun setException(ex: Throwable)
    }
}
