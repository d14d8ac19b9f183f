/*
 * Callback contract reporting an on/off state and an enabled state separately.
 */
package app.ui

interface ToggleListener {
    fun onStateChanged(isOn: Boolean)
    fun onEnabledChanged(enabled: Boolean)
}
