// Stands in for AppLovin's bundled ExoPlayer util types: Consumer, FlagSet, ListenerSet.IterationFinishedEvent.
package com.applovin.exoplayer2.util

fun interface Consumer<T> {
    fun accept(t: T)
}

/** A set of event flags. */
class FlagSet

class ListenerSet {
    fun interface IterationFinishedEvent<T> {
        fun invoke(listener: T, eventFlags: FlagSet)
    }
}
