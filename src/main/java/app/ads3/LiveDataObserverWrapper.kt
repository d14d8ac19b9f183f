/*
 * Forwards a value only when it atomically claims the live data's pending flag, so each setValue
 * reaches at most one wrapped observer.
 */
package app.ads3

import androidx.lifecycle.Observer

class LiveDataObserverWrapper<T>(private val liveData: SingleEventLiveData<T>, private val observer: Observer<in T>) :
    Observer<T> {
    override fun onChanged(t: T) {
        if (liveData.pendingValue.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
