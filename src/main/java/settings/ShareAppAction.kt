/*
 * Builds a plain-text share intent and shows it in a chooser.
 */
package settings

import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.SettingActivity

/** Shares the app's store link through the system share sheet. */
class ShareAppAction(private val settingsActivity: SettingActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Built from the runtime package name, so the link follows the installed application id.
        val link = "https://play.google.com/store/apps/details?id=" + settingsActivity.packageName
        val intent = Intent(Intent.ACTION_SEND)
        // text/plain lets any app that accepts text offer itself; the subject reaches apps that
        // use one.
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, settingsActivity.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, link)
        settingsActivity.startActivity(Intent.createChooser(intent, settingsActivity.getString(R.string.share_app)))
    }
}
