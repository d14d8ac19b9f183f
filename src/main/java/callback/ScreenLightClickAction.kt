/*
 * Click handler, usable as a (View) -> Unit lambda, that sends a main-menu tap to BlinkBGActivity.
 */
package callback

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity.Companion.startActivityWithAd
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity

/**
 * Main menu's screen-light entry: opens the blinking colour screen, after the home interstitial when one is due.
 */
class ScreenLightClickAction(private val activity: MainActivity) : (View) -> Unit {
    /**
     * The tapped view is unused; navigation goes through MainActivity's startActivityWithAd.
     */
    override fun invoke(view: View) {
        activity.startActivityWithAd(BlinkBGActivity::class.java)
    }
}
