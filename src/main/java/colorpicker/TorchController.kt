/*
 * Keeps one shared TorchController whose state the flashlight screen fills in; release reaches the
 * camera manager through that state.
 */
package colorpicker

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics

/**
 * The one torch owner shared by the flashlight modes; [state] is null until the screen sets it.
 */
class TorchController private constructor() {
    @Volatile
    var state: TorchState? = null

    /** Turns the torch off on every camera that has a flash unit. */
    @Throws(CameraAccessException::class)
    fun release() {
        // With no state yet, release does nothing.
        val manager = state?.cameraManager() ?: return
        for (id in manager.cameraIdList) {
            // A camera whose flash availability is unknown (null) is skipped, as is one without a
            // flash.
            if (manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                manager.setTorchMode(id, false)
            }
        }
    }

    companion object {
        private val INSTANCE = TorchController()

        @JvmStatic
        fun instance(): TorchController = INSTANCE
    }
}
