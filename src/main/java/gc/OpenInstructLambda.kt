/*
 * Click handler that opens the instruction screen through the home activity's activityLauncher.
 */
package gc

import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.HomeActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.InstructActivity

class OpenInstructLambda(
    private val activity: HomeActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.activityLauncher.launch(Intent(activity, InstructActivity::class.java))
        // Runs right after the launch so the right-to-left animations replace the default
        // transition.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
