/*
 * Clears emailText's animation on every tap, then asks for POST_NOTIFICATIONS through the
 * activity's launcher only when canRequestPermission allows it.
 */
package ui

import android.Manifest
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity

/** Step 2 on API 33+: once the on/off switch is on, asks for the notification permission. */
class Step2NotificationLambda(private val activity: PermissionDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        with(activity) { binding.emailText.removeAnimation() }
        // When the check fails, the tap only stops the animation.
        if (PermissionDetailActivity.canRequestPermission(activity)) {
            activity.permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }
}
