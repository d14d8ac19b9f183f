/*
 * Suspend block that staggers the three wave views: showWithAnimation runs on viewWave1 at 0 ms,
 * viewWave2 at 400 ms and viewWave3 at 800 ms. Cancelling the coroutine during a delay skips the
 * later waves.
 */
package app.sound.listeners

import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WaveAnimationCoroutine(private val activity: SoundDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showWithAnimation(activity.binding.viewWave1)
        delay(400L)
        activity.showWithAnimation(activity.binding.viewWave2)
        delay(400L)
        activity.showWithAnimation(activity.binding.viewWave3)
    }

}
