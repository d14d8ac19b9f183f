/*
 * Sets the blink screen's delay and speed label from the speed bar.
 */
package bc

import android.widget.SeekBar
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity

/**
 * Screen light speed bar: a higher speed gives a shorter blink delay, (10 - progress) * the default
 * delay, and the label shows the speed as progress + 1.
 */
class SpeedSeekListener(private val activity: BlinkBGActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Example: progress 0 gives 10 × defaultDelayMs with label 1; progress 9 gives 1 ×
        // defaultDelayMs with label 10.
        activity.blinkDelayMs = (10 - progress) * activity.defaultDelayMs
        activity.binding.footerText.text = (progress + 1).toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
