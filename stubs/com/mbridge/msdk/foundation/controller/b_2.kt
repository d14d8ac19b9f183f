// Stands in for Mintegral's SDK controller (R8 name foundation.controller.b_2): d = the instance, h = the app id it was set up with (none: the SDK is never set up here).
package com.mbridge.msdk.foundation.controller

class b_2 private constructor() {
    fun h(): String? = null

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun d() = instance
    }
}
