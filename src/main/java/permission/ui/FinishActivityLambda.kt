/*
 * A click handler that closes the detail activity, whatever view was clicked.
 */
package permission.ui

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity

class FinishActivityLambda(
    private val activity: PermissionDetailActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.finish()
    }
}
