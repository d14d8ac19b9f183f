/*
 * Uses the same gate as the notification step, but an allowed tap calls onAllow instead of
 * launching a request.
 */
package ui

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity

/** Step 2 below API 33: once the on/off switch is on, opens the app's page in system settings. */
class Step2SettingModeLambda(private val activity: PermissionDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // The animation stops whether or not the tap goes on.
        with(activity) { binding.emailText.removeAnimation() }
        if (PermissionDetailActivity.canRequestPermission(activity)) {
            activity.onAllow()
        }
    }
}
