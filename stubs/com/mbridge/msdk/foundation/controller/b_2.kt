// Stands in for Mintegral's SDK controller (R8 name foundation.controller.b_2): d = the instance, h = the app id it was set up with.
package com.mbridge.msdk.foundation.controller

class b_2 private constructor() {
    @Volatile
    var appId: String? = null

    fun h(): String? = appId

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun d() = instance
    }
}
