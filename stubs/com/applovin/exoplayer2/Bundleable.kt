// Stands in for AppLovin's bundled ExoPlayer core types: Bundleable (+ Creator), MediaEntry.Clipping (MediaItem.ClippingProperties), FeatureCheckCallback (an SDK feature-check callback), and R8 names g_2 (Bundleable, a_2 its Creator) and v_2 (PlaybackParameters).
package com.applovin.exoplayer2

import android.os.Bundle
import com.facebook.internal.FeatureManager

interface Bundleable {
    fun interface Creator<T : Bundleable> {
        fun fromBundle(bundle: Bundle): T
    }
}

class MediaEntry {
    /** Clipping of a media item; nothing reads its fields here, so the bundle's values are not kept. */
    class Clipping : Bundleable {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle) = Clipping()
        }
    }
}

/** Feature-check callback of the SDK (kind 3: error reporting); there is no error reporting here to switch on. */
class FeatureCheckCallback(kind: Int) : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
    }
}

interface g_2 {
    fun interface a_2 {
        fun fromBundle(bundle: Bundle): g_2
    }
}

/** Playback parameters; a reads them from a bundle, and nothing reads them here, so none is kept. */
class v_2 : g_2 {
    companion object {
        @JvmStatic
        fun a(bundle: Bundle) = v_2()
    }
}
