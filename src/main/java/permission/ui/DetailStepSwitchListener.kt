/*
 * When the switch is pressed on, this cancels any pending hint job and starts a new one on the
 * activity's lifecycle scope. After three seconds that job shows a toast naming the step to press
 * and highlights that step's label. Step 1 is chosen while nameText is enabled, and step 2
 * otherwise.
 */
package permission.ui

import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DetailStepSwitchListener(
    private val activity: PermissionDetailActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked && buttonView.isPressed) {
            // Cancelling first keeps at most one hint pending, so repeated presses restart the
            // three-second wait instead of stacking toasts.
            activity.job?.cancel()
            activity.job = activity.lifecycleScope.launch {
                delay(3000)
                // The check runs after the delay, so it sees the current state; for example, if
                // nameText was disabled during the wait, the step 2 text is shown and emailText is
                // highlighted.
                val messageResource = if (activity.binding.nameText.isEnabled) {
                    R.string.click_step_1_record_button_to_grant_permission
                } else {
                    R.string.click_step_2_notification_button_to_grant_permission
                }
                Toast.makeText(activity, activity.getString(messageResource), Toast.LENGTH_SHORT)
                    .show()
                if (activity.binding.nameText.isEnabled) {
                    activity.isAnimating = true
                    activity.highlightStep(
                        activity.binding.nameText,
                        1.0f,
                        1.1f
                    )
                } else {
                    activity.isAnimating = true
                    activity.highlightStep(
                        activity.binding.emailText,
                        1.0f,
                        1.1f
                    )
                }
            }
        } else {
            // This branch also runs for checks made from code, since those are not pressed, so
            // they too cancel the hint and stop both animations.
            activity.job?.cancel()
            with(activity) { binding.nameText.removeAnimation() }
            with(activity) { binding.emailText.removeAnimation() }
        }
    }
}
