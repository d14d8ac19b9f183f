/*
 * A callback with no arguments that hides avatarFrame through the hide extension.
 */
package permission.ui

import app.ads3.hide
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity

class RefreshAdsFrameLambda(
    private val activity: PermissionDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.avatarFrame.hide()
    }
}
