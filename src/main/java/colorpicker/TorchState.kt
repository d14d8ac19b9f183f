/*
 * Links torch control to a screen. It takes the camera service from the activity, registers a
 * callback that records each camera's torch mode, and keeps the application context so that
 * cameraManager() can fetch the service again after the field is cleared.
 */
package colorpicker

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraManager

/**
 * The camera service the torch runs on, with a torch callback registered while the flashlight
 * screen is shown (ToolsFlashlyActivity.onStop unregisters it and clears [cameraManager]).
 */
class TorchState(activity: Activity) {
    private val appContext: Context = activity.applicationContext
    var cameraManager: CameraManager? =
        activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager?

    /** Last torch mode reported by the system, per camera id. */
    private val torchModes = HashMap<String, Boolean>()

    val torchCallback: CameraManager.TorchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            synchronized(torchModes) { torchModes[cameraId] = enabled }
        }
    }

    init {
        // Registered with a null handler, so the callback runs on the looper of the thread that
        // built this object.
        cameraManager?.registerTorchCallback(torchCallback, null)
    }

    /** The registered manager, or the system one again once the screen has let it go. */
    fun cameraManager(): CameraManager =
        cameraManager ?: appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
}
