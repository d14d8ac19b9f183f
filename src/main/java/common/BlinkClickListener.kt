/*
 * Routes one click by the integer type and casts the stored target to that screen's activity. Type
 * 0 restores the BlinkBGActivity controls. Every other value runs SoundDetailActivity's back
 * handling, which reads AdState's flags and last-shown time to choose between an interstitial and
 * an immediate finish.
 */
package common

import android.view.View
import ads.AdManager
import app.ads3.NetworkUtils
import app.sound.listeners.FinishAdCallback
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity
import config.AdState

// Shared click listener; type selects which screen's handler receives the click.
class BlinkClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any type other than 0 falls into the else branch, so the target must then be a
        // SoundDetailActivity or the cast throws ClassCastException.
        when (type) {
            // BlinkBGActivity.btnShow: brings the controls back, the reverse of h_2's hide branch.
            0 -> {
                (target as BlinkBGActivity).apply {
                    binding.contentScroll.visibility = View.VISIBLE
                    binding.switchLayout.visibility = View.VISIBLE
                    binding.leftIcon.visibility = View.GONE
                    binding.iconImage.visibility = View.VISIBLE
                }
            }
            // SoundDetailActivity.imgBack: leaves the screen, after an interstitial when one is due
            // (the same rule as its apply button).
            else -> {
                val activity = target as SoundDetailActivity
                // All three must hold: the == true comparison treats anything but true as offline,
                // ads must be on, and more than 15000 ms must have passed. For example, a last
                // show 10 s ago goes to the plain finish.
                if (NetworkUtils.isNetworkAvailable(activity) == true && AdState.adsEnabled
                    && System.currentTimeMillis() - AdState.lastShownTime > 15000L
                ) {
                    AdManager.getInstance().showInterstitial(
                        activity, AdState.interstitialAd, FinishAdCallback(activity)
                    )
                } else {
                    // Slides out with the left-to-right animation pair immediately after
                    // finishing.
                    activity.finish()
                    activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
                }
            }
        }
    }
}
