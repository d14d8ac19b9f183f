// Stands in for Mintegral's settings store (R8 name com.mbridge.msdk.c.d_2): settings by app id; b looks them up, and none is ever stored here.
package com.mbridge.msdk.c

class d_2 {
    fun b(appId: String?): String? = null
}
