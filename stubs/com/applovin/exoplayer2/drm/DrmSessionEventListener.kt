// Stands in for AppLovin's bundled ExoPlayer DrmSessionEventListener and its EventDispatcher.
package com.applovin.exoplayer2.drm

interface DrmSessionEventListener {
    fun onDrmSessionAcquired(windowIndex: Int)
    fun onDrmKeysLoaded(windowIndex: Int)
    fun onDrmKeysRemoved(windowIndex: Int)

    class EventDispatcher(val windowIndex: Int) {
        val listeners = ArrayList<DrmSessionEventListener>()

        /** Tells every listener that the session was acquired. */
        fun dispatchEvent() = listeners.forEach { it.onDrmSessionAcquired(windowIndex) }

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
