/*
 * Prepares an activity to appear over the lock screen by asking to dismiss a locked keyguard and
 * keeping the screen on.
 */
package gc

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.view.WindowManager

object LockScreenCompat {
    /** API 27+: asks to dismiss a locked (non-secure) keyguard and keeps the screen on while shown. */
    fun apply(activity: Activity) {
        val keyguard = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        if (keyguard?.isKeyguardLocked == true) keyguard.requestDismissKeyguard(activity, null)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
