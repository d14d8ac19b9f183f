// Stands in for AppLovin's bundled ExoPlayer DrmSessionEventListener and its EventDispatcher.
package com.applovin.exoplayer2.drm

interface DrmSessionEventListener {
    fun onDrmKeysLoaded(windowIndex: Int)
    fun onDrmKeysRemoved(windowIndex: Int)

    class EventDispatcher(val windowIndex: Int) {
        /** Tells the dispatcher's own listeners that the session was acquired; none is ever added here. */
        fun dispatchEvent() {
        }

        companion object {
            @JvmStatic
            fun forwardEvent(dispatcher: EventDispatcher, listener: DrmSessionEventListener?) {
                listener?.onDrmKeysLoaded(dispatcher.windowIndex)
            }

            @JvmStatic
            fun relayEvent(dispatcher: EventDispatcher, listener: DrmSessionEventListener?) {
                listener?.onDrmKeysRemoved(dispatcher.windowIndex)
            }
        }
    }
}
