// Stands in for AppLovin mediation internals: MaxErrorImpl, and R8 name g_2 (a mediation part; f hands it the current activity).
package com.applovin.impl.mediation

import android.app.Activity
import java.lang.ref.WeakReference

class MaxErrorImpl(val code: Int, val message: String?)

class g_2 {
    var activity: WeakReference<Activity>? = null

    companion object {
        @JvmStatic
        fun f(part: g_2, activity: Activity) {
            part.activity = WeakReference(activity)
        }
    }
}
