/*
 * Click listener that closes the instruction screen with a custom closing animation.
 */
package gc

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.InstructActivity

class InstructBackClickListener(
    private val activity: InstructActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
        // overridePendingTransition must be called right after finish so these animations replace
        // the default closing transition.
        activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }
}
