/*
 * Seek bar listener that saves every progress change under VOLUME, from user drags and code alike,
 * because fromUser is not checked.
 */
package gc

import android.widget.SeekBar
import androidx.core.content.edit
import prefs.PrefsHolder

class VolumeSeekBarListener : SeekBar.OnSeekBarChangeListener {


    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        PrefsHolder.preferences.edit {
            putInt("VOLUME", progress)
        }
    }


    /**
     * Nothing happens on touch start or stop, since each change is already saved.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
