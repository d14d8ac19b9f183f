/*
 * Mirrors the switch state into the adapter's lockSelectedItem flag.
 */
package listeners

import android.widget.CompoundButton
import app.vellanix.VellaNixAdapter

/** The on/off switch of the pattern screen: the selected row is marked only while it is on. */
class SettingsCheckedChangeListener(private val adapter: VellaNixAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.lockSelectedItem = isChecked
        // Rebinds every row, since the flag can change how any row looks.
        adapter.notifyDataSetChanged()
    }
}
