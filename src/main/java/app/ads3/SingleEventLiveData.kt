package app.ads3

import androidx.lifecycle.o_2
import androidx.lifecycle.u_2
import androidx.lifecycle.v_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : u_2<T>() {

    /**
     * One flag for all observers, so each value reaches at most one of them.
     */
    val pendingValue = AtomicBoolean(false)

    override fun d(owner: o_2, observer: v_2<in T>) {
        super.d(owner, LiveDataObserverWrapper(this, observer))
    }

    override fun i(value: T?) {
        // Set before super.i so a wrapper called during that call can claim it.
        pendingValue.set(true)
        super.i(value)
    }
}
