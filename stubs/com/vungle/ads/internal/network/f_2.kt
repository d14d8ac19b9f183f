// Stands in for Vungle's request queue (R8 name internal.network.f_2): a queues one URL; nothing is sent from this build.
package com.vungle.ads.internal.network

class f_2 {
    val pending = ArrayList<String>()

    companion object {
        @JvmStatic
        fun a(queue: f_2, url: String) {
            synchronized(queue.pending) { queue.pending.add(url) }
        }
    }
}
