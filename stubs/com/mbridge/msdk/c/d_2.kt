// Stands in for Mintegral's settings store (R8 name com.mbridge.msdk.c.d_2): settings by app id; b looks them up.
package com.mbridge.msdk.c

class d_2 {
    val settings = HashMap<String, String>()

    fun b(appId: String?): String? = appId?.let { settings[it] }
}
