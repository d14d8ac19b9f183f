// Stands in for AppLovin's bundled ExoPlayer DecoderCounters.
package com.applovin.exoplayer2.decoder

/**
 * ExoPlayer's DecoderCounters holds decoding counts; this stub is an empty class.
 */
class DecoderCounters
