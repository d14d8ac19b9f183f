// Stands in for Facebook's Conversions API gateway settings (AppEventsConversionsAPITransformerWebRequests settings fetch): the log tag and the callback of the settings fetch.
package cloudbridge

import facebook.GraphRequest
import facebook.GraphResponse

object CloudbridgeSettings {
    @JvmField
    val TAG: Any = "CloudBridgeSettings"
}

/** Told how the settings fetch went; nothing is fetched here, so there are no settings to keep. */
class CloudbridgeSettingsCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
    }
}
