/*
 * Sets the blink screen's brightness from its seek bar and shows the same value in subtitleText.
 */
package bc

import android.annotation.SuppressLint
import android.widget.SeekBar
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity

/**
 * Screen light brightness bar: sets the window brightness to progress / 100 and shows "n%".
 */
class BrightnessSeekListener(private val activity: BlinkBGActivity) : SeekBar.OnSeekBarChangeListener {
    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Reassigning window.attributes applies the change; for example, progress 40 gives
        // screenBrightness 0.4f, and 0 gives the darkest value, 0f.
        activity.window.attributes = activity.window.attributes.apply {
            screenBrightness = progress / 100f
        }
        activity.binding.subtitleText.text = "$progress%"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
