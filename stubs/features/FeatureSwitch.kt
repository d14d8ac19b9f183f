// Stands in for a Facebook SDK feature manager with an on-switch and a start step (e.g. in-app purchase logging).
package features

import java.util.concurrent.atomic.AtomicBoolean

object FeatureSwitch {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmField
    val started = AtomicBoolean(false)

    /** Starts the feature once, and only while it is enabled. */
    @JvmStatic
    fun start() {
        if (enabled.get()) started.set(true)
    }
}
