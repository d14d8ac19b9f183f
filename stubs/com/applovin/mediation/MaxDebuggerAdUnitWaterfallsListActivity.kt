// Stands in for AppLovin's mediation debugger waterfalls screen: it shows one ad unit of one SDK.
package com.applovin.mediation

import android.app.Activity
import com.applovin.impl.mediation.debugger.b.a.a_2
import com.applovin.impl.sdk.n_2

open class MaxDebuggerAdUnitWaterfallsListActivity : Activity() {
    var adUnit: a_2? = null
        private set
    var sdk: n_2? = null
        private set

    fun initialize(adUnit: a_2, sdk: n_2) {
        this.adUnit = adUnit
        this.sdk = sdk
        title = adUnit.adUnitId
    }
}
