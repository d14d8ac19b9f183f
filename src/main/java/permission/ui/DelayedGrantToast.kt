/*
 * Waits three seconds, then shows a short toast that points the user to the step 2 settings
 * button; the delay suspends the coroutine rather than blocking the thread.
 */
package permission.ui

import android.widget.Toast
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity
import kotlinx.coroutines.delay

suspend fun delayedGrantToast(activity: PermissionDetailActivity) {
    delay(3000)
    Toast.makeText(
        activity,
        activity.getString(R.string.click_step_2_settings_button_to_grant_permission),
        Toast.LENGTH_SHORT
    ).show()
}
