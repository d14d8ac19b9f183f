// Stands in for AppLovin fullscreen ad presenters under R8 names (activity.b.a_2 base: j = dismiss, g = post an action to the ad view, f = a click on one of its views; e_2 and g_2 subclasses whose outlined steps n / o run). No ad is on screen here, so a dismiss or a click has nothing to act on.
package com.applovin.impl.adview.activity.b

import android.view.View
import com.applovin.impl.adview.n_2

open class a_2 {
    companion object {
        @JvmStatic
        fun j(presenter: a_2) {
        }

        @JvmStatic
        fun f(presenter: a_2, view: View?) {
        }

        @JvmStatic
        fun g(adView: n_2, action: Runnable) {
            adView.post(action)
        }
    }
}

class e_2(val step: Runnable) : a_2() {
    companion object {
        @JvmStatic
        fun n(presenter: e_2) = presenter.step.run()
    }
}

class g_2(val step: Runnable, val otherStep: Runnable) : a_2() {
    companion object {
        @JvmStatic
        fun n(presenter: g_2) = presenter.step.run()

        @JvmStatic
        fun o(presenter: g_2) = presenter.otherStep.run()
    }
}
