// Stands in for Unity Ads' load operation state: a = the load timed out, which ends it as failed.
package com.unity3d.services.ads.operation.load

class LoadOperationState(val placementId: String, private val onFailed: (String) -> Unit) {
    var finished = false
        private set

    companion object {
        @JvmStatic
        fun a(state: LoadOperationState) {
            if (state.finished) return
            state.finished = true
            state.onFailed(state.placementId)
        }
    }
}
