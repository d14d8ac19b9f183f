// Stands in for AppLovin's mediated ad loader (R8 name mediation.d.e_2): l = its outlined step, m = the load failed with an error.
package com.applovin.impl.mediation.d

import com.applovin.impl.mediation.MaxErrorImpl

class e_2(val step: Runnable, private val onError: (MaxErrorImpl) -> Unit) {
    companion object {
        @JvmStatic
        fun l(loader: e_2) = loader.step.run()

        @JvmStatic
        fun m(loader: e_2, error: MaxErrorImpl) = loader.onError(error)
    }
}
