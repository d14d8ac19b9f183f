/*
 * Routes a view click to one of five handlers, chosen by the action code fixed at construction.
 * The target is cast to the type that code expects, so a mismatched pair throws ClassCastException
 * on click, and any code other than 0 to 3 falls to the last branch.
 */
package com.applovin.impl.a.a.b.a

import android.view.View

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.vungle.ads.e0

import ui.permission.RecordPermissionDialog

// Shared click listener; action selects which handler receives the click.
class d_2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                c_2.a(target as c_2, v)
            }
            1 -> {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(
                    target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                    v
                )
            }
            2 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }
            3 -> {
                // Code 3 ignores the clicked view: it reports allow through the dialog's callback
                // first, then dismisses the dialog.
                val dialog = target as RecordPermissionDialog
                dialog.getCallback().onAllow()
                dialog.dismiss()
            }
            else -> {
                e0.f(target as e0, v)
            }
        }
    }
}
