/*
 * When the MediaPlayer finishes a track, this stops the wave animations and restores the play
 * icon, the same UI state PlayPauseToggle sets on pause.
 */
package app.sound.listeners

import android.media.MediaPlayer
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity

class PlaybackCompletionListener(private val activity: SoundDetailActivity) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        activity.stopWaveAnimations()
        activity.binding.playButton.setImageResource(R.drawable.ic_play_circle)
    }

}
