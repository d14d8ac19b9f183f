/*
 * Click handler for the mode with zero repeat delay. It clears the DJ and SOS modes, shows
 * buttonFive in place of buttonSix, and starts the repeat flow with isFlashRunning set to true.
 */
package flashlight

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity

class SteadyOnAction(private val activity: ToolsFlashlyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ToolsFlashlyActivity.resetDjMode(activity)
        ToolsFlashlyActivity.resetSosMode(activity)
        activity.binding.imageThree.visibility = View.VISIBLE
        activity.binding.imageTwo.visibility = View.GONE
        activity.binding.buttonSix.isEnabled = false
        activity.binding.buttonFive.visibility = View.VISIBLE
        activity.binding.buttonSix.visibility = View.INVISIBLE
        activity.binding.buttonFive.isEnabled = true
        activity.repeatDelay = 0L
        // With isFlashRunning true, StopTorchAction skips release, so the torch TorchEnableAction
        // lights stays on.
        activity.isFlashRunning = true
        activity.disposables.add(ToolsFlashlyActivity.createRepeatFlow(activity).subscribe())
    }
}
