/*
 * Picks a key prefix from the screen's mode, writes two values under it, then closes the screen.
 */
package listeners

import android.view.View
import androidx.core.content.edit
import com.syvetor.phone.finder.by.clap.lostphone.view.clapSettingDetail.VellaNixDetailActivity
import prefs.PrefsHolder

/** The tick of the pattern screen: saves the switch and the chosen pattern of its mode, then closes. */
class SettingsSwitchClickListener(private val activity: VellaNixDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The flash screen writes FLASH_LIGHT and FLASH_LIGHT_POSITION, any other VIBRATION and
        // VIBRATION_POSITION, the keys the clap alarm reads.
        val key = if (activity.isFlashLight) "FLASH_LIGHT" else "VIBRATION"
        // edit {} uses apply, so in-memory values change at once and the disk write follows later.
        PrefsHolder.prefs.edit {
            putBoolean(key, activity.binding.swOnOff.isChecked)
            putInt(key + "_POSITION", activity.selectedPosition)
        }
        activity.finish()
    }
}
