package app.ads3

import androidx.lifecycle.v_2

class LiveDataObserverWrapper<T>(private val liveData: SingleEventLiveData<T>, private val observer: v_2<in T>) :
    v_2<T> {
    override fun b(t: T) {
        // The flag is shared by all wrappers of this live data, so only the first to claim it is
        // notified.
        if (liveData.pendingValue.compareAndSet(true, false)) {
            observer.b(t)
        }
    }
}
