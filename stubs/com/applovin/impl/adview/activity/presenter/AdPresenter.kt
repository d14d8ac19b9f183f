// Stands in for AppLovin's fullscreen ad presenter helper: runs an action on the ad container's UI thread.
package com.applovin.impl.adview.activity.presenter

import com.applovin.impl.adview.AdContainerView

object AdPresenter {
    @JvmStatic
    fun runWithView(container: AdContainerView, action: Runnable?) {
        if (action != null) container.post(action)
    }
}
