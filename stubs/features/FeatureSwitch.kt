// Stands in for a Facebook SDK feature manager with an on-switch and a start step (e.g. in-app purchase logging); the feature itself does not run here, so starting it has nothing to do.
package features

import java.util.concurrent.atomic.AtomicBoolean

object FeatureSwitch {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmStatic
    fun start() {
    }
}
