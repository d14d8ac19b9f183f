/*
 * Click handler, usable as a function value, that closes the given home activity.
 */
package gc

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.HomeActivity

class FinishActivityLambda(
    private val activity: HomeActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
