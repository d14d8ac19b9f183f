/*
 * A click handler bound to one flashlight screen; it hands that screen to
 * ToolsFlashlyActivity.resetSosMode to reset its SOS mode.
 */
package flashlight

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity

class ResetSosModeAction(private val activity: ToolsFlashlyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only resets SOS mode; the clicked view is not used.
        ToolsFlashlyActivity.resetSosMode(activity)
    }
}
