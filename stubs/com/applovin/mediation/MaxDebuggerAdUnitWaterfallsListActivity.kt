// Stands in for AppLovin's mediation debugger waterfalls screen: it shows one ad unit of one SDK.
package com.applovin.mediation

import android.app.Activity
import com.applovin.impl.mediation.debugger.b.a.a_2
import com.applovin.impl.sdk.n_2

open class MaxDebuggerAdUnitWaterfallsListActivity : Activity() {
    fun initialize(adUnit: a_2, sdk: n_2) {
        title = adUnit.adUnitId
    }
}
