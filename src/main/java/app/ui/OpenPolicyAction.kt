/*
 * Opens the policy page in whichever app handles the view intent.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.nlbn.ads.util.AppOpenManager
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.SettingActivity

class OpenPolicyAction(private val settingsActivity: SettingActivity) : Function1<View, Unit> {
    private val policyLink = "https://appmaker.example/policy"

    override fun invoke(view: View) {
        // Excludes the settings screen from the app-open manager's resume handling before leaving
        // the app for that page.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity::class.java)
        settingsActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policyLink)))
    }
}
