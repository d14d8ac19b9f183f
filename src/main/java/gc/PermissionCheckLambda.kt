/*
 * Click handler on the home screen that checks the runtime permissions and then either completes
 * the home tutorial or opens the permission explanation screen. From Android 13 (TIRAMISU), both
 * microphone and notification permissions are required, because POST_NOTIFICATIONS is a runtime
 * permission only from that level. Earlier versions need only RECORD_AUDIO.
 */
package gc

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.edit
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.HomeActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity
import prefs.PrefsHolder
import app.ads3.hasPermissions

class PermissionCheckLambda(
    private val activity: HomeActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity.hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
                && activity.hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            ) {
                // Once the permissions are granted, the steps run in a fixed order:
                // onPermissionsGranted first, then the PASS_TUTORIAL_HOME flag is saved, and
                // afterTutorialPassed runs last.
                activity.onPermissionsGranted()
                PrefsHolder.preferences.edit {
                    putBoolean("PASS_TUTORIAL_HOME", true)
                }
                activity.afterTutorialPassed()
            } else {
                // If any required permission is missing, nothing is saved and the detail screen is
                // opened instead.
                val intent = Intent(activity, PermissionDetailActivity::class.java)
                activity.activityLauncher.launch(intent)
            }
        } else {
            if (activity.hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                activity.onPermissionsGranted()
                PrefsHolder.preferences.edit {
                    putBoolean("PASS_TUTORIAL_HOME", true)
                }
                activity.afterTutorialPassed()
            } else {
                val intent = Intent(activity, PermissionDetailActivity::class.java)
                activity.activityLauncher.launch(intent)
            }
        }
    }
}
