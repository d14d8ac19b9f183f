/*
 * Saves every switch change under FLASH_LIGHT, including changes made from code, since nothing
 * here checks for a press.
 */
package permission.ui

import android.widget.CompoundButton
import prefs.PrefsHolder

class FlashLightPrefListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val e = PrefsHolder.prefs.edit()
        e.putBoolean("FLASH_LIGHT", isChecked)
        e.apply()
    }
}
