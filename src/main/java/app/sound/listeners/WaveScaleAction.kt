/*
 * Animator end action that, while isAnimating holds, grows the view to 1.1 scale and fades it to
 * transparent over 1600 ms. It then hands off to WaveEndAction, which may restart the wave.
 */
package app.sound.listeners

import android.animation.Animator
import android.view.View
import app.ads3.animateWithCompletion
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity

class WaveScaleAction(private val activity: SoundDetailActivity, private val view: View) :
    (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        if (activity.isAnimating) {
            view.animate().scaleX(1.1f).scaleY(1.1f).alpha(0f).setDuration(1600)
                .animateWithCompletion(WaveEndAction(activity, view))
        }
    }
}
