// Stands in for AppLovin's bundled ExoPlayer DRM dispatcher under R8 names (g_2.a_2, hI = tell the listeners the keys were restored).
package com.applovin.exoplayer2.d

class g_2 {
    class a_2(private val listener: Runnable) {
        fun hI() = listener.run()
    }
}
