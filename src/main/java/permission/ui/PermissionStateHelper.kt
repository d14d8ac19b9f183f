/*
 * A one-call wrapper around PermissionActivity.updateButtons for code that holds the activity.
 */
package permission.ui

import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionActivity

/** Brings the permission screen's continue texts in line with its switches. */
object PermissionStateHelper {
    fun refresh(activity: PermissionActivity) {
        activity.updateButtons()
    }
}
