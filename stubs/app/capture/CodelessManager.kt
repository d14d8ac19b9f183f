// Stands in for Facebook's CodelessManager: the one-at-a-time codeless session check.
package app.capture

import facebook.GraphRequest
import facebook.HttpMethod
import android.os.Bundle

object CodelessManager {
    @JvmField
    @Volatile
    var isCheckingSession = false

    @JvmField
    @Volatile
    var isAppIndexingEnabled = false

    /** Asks the server whether app indexing is on for this app, then lets the next check run. */
    @JvmStatic
    fun checkCodelessSession(applicationId: String) {
        try {
            val response = GraphRequest(null, "$applicationId/app_indexing_session", Bundle(), HttpMethod.POST).executeAndWait()
            isAppIndexingEnabled = response.jsonObject?.optBoolean("is_app_indexing_enabled", false) == true
        } finally {
            isCheckingSession = false
        }
    }
}
