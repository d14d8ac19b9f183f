/*
 * Commits the language picked in the language screen's adapter: it saves flags and the chosen id
 * in preferences, sets the process default locale and the activity configuration, then moves on.
 * The same listener serves two flows. From first launch it continues to the tutorial, and from
 * settings it restarts the main screen.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.tutorial.TutorialActivity
import prefs.PrefsHolder
import model.Language
import java.util.Locale

class LanguageConfirmListener(
    private val activity: LanguageActivity,
    private val isFromSettings: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit().apply {
            putBoolean("KEY_OPEN_FIRST_CLICK", true)
            apply()
        }

        PrefsHolder.prefs.edit().apply {
            // The raw id is stored even if it matches no language, because the lookup below
            // applies its own fallback.
            putInt("APP_LANGUAGE", activity.adapter.selectedId)
            apply()
        }

        // An id that matches no entry, such as a stale value, resolves to English.
        val language = Language.values().firstOrNull { it.id == activity.adapter.selectedId } ?: Language.ENGLISH
        Language.current = language
        val langCode = language.code

        val locale = Locale(langCode)
        Locale.setDefault(locale)

        val config = activity.resources.configuration
        config.setLocale(locale)
        activity.createConfigurationContext(config)

        if (!isFromSettings) {
            activity.startActivity(Intent(activity, TutorialActivity::class.java))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            activity.finish()
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            // Clearing the task drops the old screens, so the restarted main screen is the only
            // one left.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            activity.finish()
        }
    }
}
