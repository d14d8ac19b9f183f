// Stands in for AppLovin ad view internals: AdViewHost (the context and the ad it shows), AdContainerView, TouchTrackingView (last touch point), and R8 name n_2 (the ad view a presenter posts to).
package com.applovin.impl.adview

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.widget.FrameLayout
import com.applovin.sdk.AppLovinAd

class AdViewHost {
    var context: Context? = null
        private set
    var currentAd: AppLovinAd? = null
        private set

    companion object {
        @JvmStatic
        fun attachContext(host: AdViewHost, context: Context?) {
            host.context = context
        }

        @JvmStatic
        fun renderAd(host: AdViewHost, ad: AppLovinAd?) {
            host.currentAd = ad
        }
    }
}

open class AdContainerView(context: Context) : FrameLayout(context)

class TouchTrackingView(context: Context) : FrameLayout(context) {
    var lastTouch: PointF? = null
        private set

    companion object {
        @JvmStatic
        fun handleTouch(view: TouchTrackingView, event: MotionEvent?) {
            if (event != null) view.lastTouch = PointF(event.x, event.y)
        }
    }
}

class n_2(context: Context) : FrameLayout(context)
