/*
 * Adds a cancel notification to UpdateCallback's own methods.
 */
package updatecheck

import colorpicker.UpdateCallback

/** Told how the in-app update check ended; the user may also cancel the update flow. */
interface InstallUpdatedListener : UpdateCallback {
    fun onUpdateCancelled()
}
