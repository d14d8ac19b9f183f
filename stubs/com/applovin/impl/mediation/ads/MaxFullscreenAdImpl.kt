// Stands in for AppLovin's MaxFullscreenAdImpl: k = destroy, b / handleEvent = one ad event; with no fill, an event only reaches the event listener.
package com.applovin.impl.mediation.ads

class MaxFullscreenAdImpl(private val onEvent: (String?) -> Unit) {
    var destroyed = false
        private set

    companion object {
        @JvmStatic
        fun k(ad: MaxFullscreenAdImpl) {
            ad.destroyed = true
        }

        @JvmStatic
        fun b(ad: MaxFullscreenAdImpl, event: String) = handleEvent(ad, event)

        @JvmStatic
        fun handleEvent(ad: MaxFullscreenAdImpl, event: String?) {
            if (!ad.destroyed) ad.onEvent(event)
        }
    }
}
