/*
 * Click handler, usable as a (View) -> Unit lambda, that sends a main-menu tap to HomeActivity.
 */
package callback

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity.Companion.startActivityWithAd
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.HomeActivity

/**
 * Main menu's find-phone entry: opens the clap detection screen, after the home interstitial when one is due.
 */
class FindPhoneClickAction(private val activity: MainActivity) : (View) -> Unit {
    /**
     * The tapped view is unused; navigation goes through MainActivity's startActivityWithAd.
     */
    override fun invoke(view: View) {
        activity.startActivityWithAd(HomeActivity::class.java)
    }
}
