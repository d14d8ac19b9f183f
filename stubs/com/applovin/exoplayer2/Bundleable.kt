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
    /** Clipping of a media item; bundle keys are the field numbers in base 36. */
    class Clipping(val startPositionMs: Long, val endPositionMs: Long, val startsAtKeyFrame: Boolean) : Bundleable {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle) =
                Clipping(bundle.getLong("0", 0), bundle.getLong("1", Long.MIN_VALUE), bundle.getBoolean("4", false))
        }
    }
}

/** Feature-check callback of the SDK: kind 3 switches error reporting on once its feature is enabled. */
class FeatureCheckCallback(private val kind: Int) : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled && kind == 3) errorReportingEnabled = true
    }

    companion object {
        @JvmStatic
        @Volatile
        var errorReportingEnabled = false
    }
}

interface g_2 {
    fun interface a_2 {
        fun fromBundle(bundle: Bundle): g_2
    }
}

/** Playback speed and pitch; a reads them from a bundle (keys "0" and "1"). */
class v_2(val speed: Float, val pitch: Float) : g_2 {
    companion object {
        @JvmStatic
        fun a(bundle: Bundle) = v_2(bundle.getFloat("0", 1f), bundle.getFloat("1", 1f))
    }
}
