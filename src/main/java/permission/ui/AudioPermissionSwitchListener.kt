/*
 * Handles presses on a switch that asks for microphone access. Switching it on hides the container
 * and launches the RECORD_AUDIO request, unless a rationale is due; in that case it unchecks
 * secondarySwitch and refreshes the permission state. Switching it off by hand turns
 * secondarySwitch back on.
 */
package permission.ui

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionActivity

class AudioPermissionSwitchListener(
    private val activity: PermissionActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked && buttonView.isPressed) {
            activity.binding.container.visibility = View.GONE
            val onDenied: Function0<Unit> = {
                activity.binding.secondarySwitch.isChecked = false
                PermissionStateHelper.refresh(activity)
            }
            // A rationale is due only after the user has declined once, so in that case the code
            // takes the denied path at once instead of asking again.
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                activity.permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
            } else {
                onDenied.invoke()
            }
        }
        if (!isChecked && buttonView.isPressed) {
            activity.binding.secondarySwitch.isChecked = true
        }
    }
}
