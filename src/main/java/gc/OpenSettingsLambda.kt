/*
 * Click handler shared by two buttons, with the action chosen by type.
 */
package gc

import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.SettingActivity

class OpenSettingsLambda(
    private val activity: MainActivity,
    private val type: Int = 0,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Type 1 is the exit dialog's Yes button: it closes the app.
        if (type == 1) {
            activity.finishAffinity()
            // Without this return, the settings screen would be launched after finishAffinity.
            return
        }
        // The default type 0, and any value other than 1, opens settings with startActivity
        // instead of activityLauncher.
        activity.startActivity(Intent(activity, SettingActivity::class.java))
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
