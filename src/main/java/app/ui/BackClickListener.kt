/*
 * Closes the settings screen on a click and replaces the default transition with a slide animation
 * toward the right.
 */
package app.ui

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.SettingActivity

class BackClickListener(private val activity: SettingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }
}
