/*
 * Click handler for the play button that flips between paused and playing based on the
 * MediaPlayer's current state, keeping the wave animations and the button icon in step.
 */
package app.sound.listeners

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity

class PlayPauseToggle(private val activity: SoundDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // isPlaying is read once before any change, so each tap makes exactly one transition.
        if (activity.mediaPlayer.isPlaying) {
            activity.stopWaveAnimations()
            activity.binding.playButton.setImageResource(R.drawable.ic_play_circle)
            activity.mediaPlayer.pause()
        } else {
            activity.startPlaybackTask()
            activity.binding.playButton.setImageResource(R.drawable.ic_pause_circle)
            activity.mediaPlayer.start()
        }
    }
}
