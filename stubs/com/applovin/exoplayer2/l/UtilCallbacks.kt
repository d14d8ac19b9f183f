// Stands in for AppLovin's bundled ExoPlayer util callbacks under R8 names: h_2 (Consumer), p_2.a_2 (ListenerSet.Event).
package com.applovin.exoplayer2.l

fun interface h_2 {
    fun accept(o: Any)
}

class p_2 {
    fun interface a_2 {
        fun invoke(listener: Any?)
    }
}
