/*
 * Maps a SeekBar straight onto the alarm stream volume; the touch-tracking callbacks do nothing.
 */
package app.sound.listeners

import android.media.AudioManager
import android.widget.SeekBar

class VolumeSeekListener(private val audioManager: AudioManager) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // progress is used as the raw volume index and fromUser is ignored, so changes made in
        // code also set the volume; flags 0 shows no volume UI.
        audioManager.setStreamVolume(
            AudioManager.STREAM_ALARM,
            progress,
            0
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
