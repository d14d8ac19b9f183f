// Stands in for AppLovin ad view internals: AdViewHost (takes the context and the ad to show), AdContainerView, TouchTrackingView (takes touches), and R8 name n_2 (the ad view a presenter posts to). No ad is shown here, so what they are given is not kept.
package com.applovin.impl.adview

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import com.applovin.sdk.AppLovinAd

class AdViewHost {
    companion object {
        @JvmStatic
        fun attachContext(host: AdViewHost, context: Context?) {
        }

        @JvmStatic
        fun renderAd(host: AdViewHost, ad: AppLovinAd?) {
        }
    }
}

open class AdContainerView(context: Context) : FrameLayout(context)

class TouchTrackingView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun handleTouch(view: TouchTrackingView, event: MotionEvent?) {
        }
    }
}

class n_2(context: Context) : FrameLayout(context)
