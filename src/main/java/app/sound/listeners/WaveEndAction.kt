/*
 * Animator end action that restarts a wave view through showWithAnimation, but only while the
 * activity's isAnimating flag is still set; clearing the flag ends the loop.
 */
package app.sound.listeners

import android.animation.Animator
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity

class WaveEndAction(private val activity: SoundDetailActivity, private val view: View) :
    (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        if (activity.isAnimating) activity.showWithAnimation(view)
    }
}
