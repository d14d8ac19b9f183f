// Stands in for AppLovin's bundled ExoPlayer progressive source parts under R8 names: s_2 ProgressiveMediaExtractor (a_2 its factory), u_2 ProgressiveMediaSource (a_2.b builds the bundled extractors adapter).
package com.applovin.exoplayer2.h

import com.applovin.exoplayer2.e.l_2

interface s_2 {
    fun interface a_2 {
        fun createProgressiveMediaExtractor(): s_2
    }
}

class u_2 {
    class a_2 {
        /** The extractor that tries each extractor of a factory; nothing extracts here, so it keeps none. */
        class BundledExtractorsAdapter : s_2

        companion object {
            @JvmStatic
            fun b(extractorsFactory: l_2): s_2 = BundledExtractorsAdapter()
        }
    }
}
