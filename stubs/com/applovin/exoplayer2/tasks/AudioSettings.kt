// Stands in for AppLovin's bundled ExoPlayer AudioAttributes; nothing reads its fields here, so the bundle's values are not kept.
package com.applovin.exoplayer2.tasks

import android.os.Bundle
import com.applovin.exoplayer2.Bundleable

class AudioSettings : Bundleable {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AudioSettings()
    }
}
