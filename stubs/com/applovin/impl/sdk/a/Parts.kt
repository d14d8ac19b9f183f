// Stands in for AppLovin SDK parts under R8 names (sdk.a.g_2, sdk.a.f_2) whose outlined step l / b runs.
package com.applovin.impl.sdk.a

class g_2(val step: Runnable) {
    companion object {
        @JvmStatic
        fun l(part: g_2) = part.step.run()
    }
}

class f_2(val step: Runnable) {
    companion object {
        @JvmStatic
        fun b(part: f_2) = part.step.run()
    }
}
