/*
 * Starts the activity's playback task and shows the pause icon; unlike PlayPauseToggle, it never
 * calls mediaPlayer.start itself.
 */
package app.sound.listeners

import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity

class PlayStartAction(private val activity: SoundDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.startPlaybackTask()
        activity.binding.playButton.setImageResource(R.drawable.ic_pause_circle)
    }
}
