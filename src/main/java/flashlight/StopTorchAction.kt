/*
 * Per-tick handler that releases the shared TorchController whenever the activity's isFlashRunning
 * flag is false, and does nothing otherwise.
 */
package flashlight

import colorpicker.TorchController
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity

class StopTorchAction(private val activity: ToolsFlashlyActivity) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        if (!activity.isFlashRunning) {
            TorchController.instance().release()
        }
    }
}
