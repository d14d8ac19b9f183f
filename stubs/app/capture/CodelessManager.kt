// Stands in for Facebook's CodelessManager: the one-at-a-time codeless session check.
package app.capture

object CodelessManager {
    @JvmField
    @Volatile
    var isCheckingSession = false

    /** No server answers here, so the check ends at once and lets the next one run. */
    @JvmStatic
    fun checkCodelessSession(applicationId: String) {
        isCheckingSession = false
    }
}
