// Stands in for AppLovin's bundled ExoPlayer AudioRendererEventListener and its EventDispatcher lambdas (report* = hand one event to the listener).
package com.applovin.exoplayer2.tasks

import com.applovin.exoplayer2.decoder.DecoderCounters

interface AudioRendererEventListener {
    fun onAudioSinkError(error: Exception?)
    fun onAudioCodecError(error: Exception?)
    fun onAudioDisabled(counters: DecoderCounters?)
    fun onAudioDecoderReleased(decoderName: String?)

    /**
     * Calls the listener at once on the calling thread, unlike ExoPlayer, whose dispatcher posts
     * each event to the listener's handler.
     */
    class EventDispatcher(val listener: AudioRendererEventListener?) {
        companion object {
            @JvmStatic
            fun reportFailure(dispatcher: EventDispatcher, error: Exception?) {
                dispatcher.listener?.onAudioSinkError(error)
            }

            @JvmStatic
            fun reportError(dispatcher: EventDispatcher, error: Exception?) {
                dispatcher.listener?.onAudioCodecError(error)
            }

            @JvmStatic
            fun reportCounters(dispatcher: EventDispatcher, counters: DecoderCounters?) {
                dispatcher.listener?.onAudioDisabled(counters)
            }

            @JvmStatic
            fun reportDecoder(dispatcher: EventDispatcher, decoderName: String?) {
                dispatcher.listener?.onAudioDecoderReleased(decoderName)
            }
        }
    }
}
