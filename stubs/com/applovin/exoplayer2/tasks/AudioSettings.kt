// Stands in for AppLovin's bundled ExoPlayer AudioAttributes (bundle keys are the field numbers in base 36).
package com.applovin.exoplayer2.tasks

import android.os.Bundle
import com.applovin.exoplayer2.Bundleable

class AudioSettings(val contentType: Int, val flags: Int, val usage: Int, val allowedCapturePolicy: Int) : Bundleable {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AudioSettings(bundle.getInt("0", 0), bundle.getInt("1", 0), bundle.getInt("2", 1), bundle.getInt("3", 1))
    }
}
