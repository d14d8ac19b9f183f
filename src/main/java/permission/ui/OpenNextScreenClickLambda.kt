/*
 * On click, sets KEY_OPEN_FIRST_CLICK3 in the preferences named after the package. It then opens
 * FavoriteSoundActivity, or MainActivity once KEY_OPEN_FIRST_CLICK4 is true, plays the slide
 * transition and finishes the permission activity.
 */
package permission.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.FavoriteSoundActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionActivity

class OpenNextScreenClickLambda(
    private val activity: PermissionActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        val editor = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
        editor.putBoolean("KEY_OPEN_FIRST_CLICK3", true)
        editor.apply()
        val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        // A missing key reads as false, so a first visit goes to FavoriteSoundActivity.
        if (!prefs.getBoolean("KEY_OPEN_FIRST_CLICK4", false)) {
            activity.startActivity(Intent(activity, FavoriteSoundActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
        // This call comes straight after startActivity so the slide applies to this launch;
        // finishing removes the permission screen from the back stack.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        activity.finish()
    }
}
