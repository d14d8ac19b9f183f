package app.ads3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * One flag for all observers, so each value reaches at most one of them.
     */
    val pendingValue = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, LiveDataObserverWrapper(this, observer))
    }

    override fun setValue(value: T?) {
        // Set before super.setValue so a wrapper called during that call can claim it.
        pendingValue.set(true)
        super.setValue(value)
    }
}
