/*
 * Opens the language screen from settings with a right-to-left slide.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.SettingActivity

class OpenLanguageAction(private val settingsActivity: SettingActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val bundle = Bundle()
        // This extra marks the launch as coming from settings. Settings is not finished here, so
        // it stays below the language screen.
        bundle.putBoolean("IS_FROM_SETTINGS", true)
        val intent = Intent(settingsActivity, LanguageActivity::class.java)
        intent.putExtras(bundle)
        settingsActivity.startActivity(intent)
        settingsActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
