// Stands in for Vungle ad parts: AdFailure, AdWrapper (Events.notifyFailure tells its listener a load failed), and R8 name l_2 (an ad part whose outlined step c runs).
package com.vungle.ads

class AdFailure

class AdWrapper(private val onFailure: (AdFailure?) -> Unit) {
    object Events {
        @JvmStatic
        fun notifyFailure(ad: AdWrapper, failure: AdFailure?) = ad.onFailure(failure)
    }
}

class l_2(val step: Runnable) {
    companion object {
        @JvmStatic
        fun c(part: l_2) = part.step.run()
    }
}
