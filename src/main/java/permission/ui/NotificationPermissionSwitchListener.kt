/*
 * Works like the microphone listener but for POST_NOTIFICATIONS. A pressed switch-on hides the
 * container and launches the request, or, when a rationale is due, unchecks primarySwitch and
 * refreshes the state. A pressed switch-off forces primarySwitch back on and, unlike the
 * microphone listener, also refreshes.
 */
package permission.ui

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionActivity

class NotificationPermissionSwitchListener(
    private val activity: PermissionActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked && buttonView.isPressed) {
            activity.binding.container.visibility = View.GONE
            val onDenied: Function0<Unit> = {
                activity.binding.primarySwitch.isChecked = false
                PermissionStateHelper.refresh(activity)
            }
            // A due rationale means the user declined before, so the denied path runs without a
            // new prompt.
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                activity.permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            } else {
                onDenied.invoke()
            }
        }
        if (!isChecked && buttonView.isPressed) {
            activity.binding.primarySwitch.isChecked = true
            PermissionStateHelper.refresh(activity)
        }
    }
}
