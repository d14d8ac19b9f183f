// Stands in for AppLovin SDK utilities: ListenerUtils (hands an event to a publisher listener), and R8 names u_2 (a_2 a pending task, f runs it) and b_2.a_2 (an activity-created callback).
package com.applovin.impl.sdk.utils

import android.app.Activity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener

object ListenerUtils {
    @JvmStatic
    fun notifyAdClicked(listener: AppLovinAdClickListener, ad: AppLovinAd?) = listener.adClicked(ad)

    @JvmStatic
    fun notifyAdDisplayed(listener: AppLovinAdDisplayListener, ad: AppLovinAd?) = listener.adDisplayed(ad)

    @JvmStatic
    fun notifyNativeAdEvent(listener: AppLovinNativeAdEventListener, ad: AppLovinNativeAd?) = listener.onNativeAdClicked(ad)
}

class u_2 {
    class a_2(val task: Runnable)

    companion object {
        @JvmStatic
        fun f(pending: a_2) = pending.task.run()
    }
}

class b_2 {
    fun interface a_2 {
        fun onActivityCreated(activity: Activity)
    }
}
