// Stands in for Vungle's request queue (R8 name internal.network.f_2): a queues one URL; nothing is sent from this build, so none is kept.
package com.vungle.ads.internal.network

class f_2 {
    companion object {
        @JvmStatic
        fun a(queue: f_2, url: String) {
        }
    }
}
