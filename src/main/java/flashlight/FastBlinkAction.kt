/*
 * Click handler for the mode with a repeat delay of 50. It clears the screen-light and SOS modes,
 * shows buttonOne in place of buttonTwo, and starts the activity's repeat flow, keeping its
 * subscription in disposables.
 */
package flashlight

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity

class FastBlinkAction(private val activity: ToolsFlashlyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ToolsFlashlyActivity.resetScreenLightMode(activity)
        ToolsFlashlyActivity.resetSosMode(activity)
        activity.binding.imageThree.visibility = View.VISIBLE
        activity.binding.imageTwo.visibility = View.GONE
        activity.binding.buttonTwo.isEnabled = false
        activity.binding.buttonOne.visibility = View.VISIBLE
        activity.binding.buttonTwo.visibility = View.INVISIBLE
        activity.binding.buttonOne.isEnabled = true
        // The delay here is 50, against 1000 in SlowBlinkAction. With isFlashRunning false,
        // StopTorchAction releases the torch on each tick it handles.
        activity.repeatDelay = 50L
        activity.isFlashRunning = false
        // TorchEnableAction switches the torch on only while disposables is non-empty, so adding
        // the subscription here is also what allows the torch to light.
        activity.disposables.add(ToolsFlashlyActivity.createRepeatFlow(activity).subscribe())
    }
}
