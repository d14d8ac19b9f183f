// Stands in for Facebook's Conversions API gateway settings (AppEventsConversionsAPITransformerWebRequests settings fetch): the tag and the callback that keeps the fetched settings.
package cloudbridge

import facebook.GraphRequest
import facebook.GraphResponse
import org.json.JSONObject

object CloudbridgeSettings {
    @JvmField
    val TAG: Any = "CloudBridgeSettings"

    @Volatile
    var settings: JSONObject? = null
}

/** Keeps the first entry of the fetched settings' data. */
class CloudbridgeSettingsCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val data = response.jsonObject?.optJSONArray("data")?.optJSONObject(0) ?: return
        CloudbridgeSettings.settings = data
    }
}
