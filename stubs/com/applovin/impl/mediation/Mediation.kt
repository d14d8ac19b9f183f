// Stands in for AppLovin mediation internals: MaxErrorImpl, and R8 name g_2 (a mediation part; f hands it the current activity, which nothing here uses).
package com.applovin.impl.mediation

import android.app.Activity

class MaxErrorImpl

class g_2 {
    companion object {
        @JvmStatic
        fun f(part: g_2, activity: Activity) {
        }
    }
}
