/*
 * Saves every switch change under VIBRATION, including changes made from code, since nothing here
 * checks for a press.
 */
package permission.ui

import android.widget.CompoundButton
import prefs.PrefsHolder

class VibrationPrefListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val e = PrefsHolder.prefs.edit()
        e.putBoolean("VIBRATION", isChecked)
        e.apply()
    }
}
