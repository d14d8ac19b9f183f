/*
 * Does the same as the click variant, but plays the slide transition only on the way to
 * MainActivity.
 */
package permission.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.FavoriteSoundActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionActivity

class OpenNextScreenLambda(
    private val activity: PermissionActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The preferences file is named after the package.
        val editor = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
        // apply updates the in-memory preferences at once and writes to disk later, so reads made
        // soon after already see true.
        editor.putBoolean("KEY_OPEN_FIRST_CLICK3", true)
        editor.apply()
        val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        // An absent KEY_OPEN_FIRST_CLICK4 counts as false and leads to FavoriteSoundActivity.
        if (!prefs.getBoolean("KEY_OPEN_FIRST_CLICK4", false)) {
            activity.startActivity(Intent(activity, FavoriteSoundActivity::class.java))
            // This path finishes without overriding the transition, so the default animation
            // plays.
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            activity.finish()
        }
    }
}
