package colorpicker

/**
 * A callback pair for an update that finished downloading or that failed.
 */
interface UpdateCallback {
    fun onUpdateDownloaded()
    fun onUpdateFailed()
}
