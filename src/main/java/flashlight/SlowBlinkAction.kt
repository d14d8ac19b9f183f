/*
 * Click handler for the mode with a repeat delay of 1000. It clears the DJ and screen-light modes,
 * shows buttonThree in place of buttonFour, and starts the repeat flow, keeping its subscription
 * in disposables.
 */
package flashlight

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity

class SlowBlinkAction(private val activity: ToolsFlashlyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ToolsFlashlyActivity.resetDjMode(activity)
        ToolsFlashlyActivity.resetScreenLightMode(activity)
        activity.binding.imageThree.visibility = View.VISIBLE
        activity.binding.imageTwo.visibility = View.GONE
        activity.binding.buttonFour.isEnabled = false
        activity.binding.buttonThree.visibility = View.VISIBLE
        activity.binding.buttonFour.visibility = View.INVISIBLE
        activity.binding.buttonThree.isEnabled = true
        // The delay here is 1000, twenty times the 50 of FastBlinkAction. With isFlashRunning
        // false, StopTorchAction releases the torch on each tick.
        activity.repeatDelay = 1000L
        activity.isFlashRunning = false
        activity.disposables.add(ToolsFlashlyActivity.createRepeatFlow(activity).subscribe())
    }
}
