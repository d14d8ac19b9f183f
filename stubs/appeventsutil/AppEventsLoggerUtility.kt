// Stands in for Facebook's AppEventsLoggerUtility: the JSON body of an activity (install) post.
package appeventsutil

import android.content.Context
import com.facebook.internal.AttributionIdentifiers
import org.json.JSONObject

object AppEventsLoggerUtility {
    enum class GraphAPIActivityType { MOBILE_INSTALL_EVENT, CUSTOM_APP_EVENTS }

    @JvmStatic
    fun getJSONObjectForGraphAPICall(
        activityType: GraphAPIActivityType,
        attributionIdentifiers: AttributionIdentifiers?,
        anonymousAppDeviceGUID: String?,
        limitEventUsage: Boolean,
        context: Context,
    ): JSONObject {
        val json = JSONObject()
        json.put("event", if (activityType == GraphAPIActivityType.MOBILE_INSTALL_EVENT) "MOBILE_APP_INSTALL" else "CUSTOM_APP_EVENTS")
        json.put("anon_id", anonymousAppDeviceGUID)
        json.put("application_tracking_enabled", !limitEventUsage)
        json.put("application_package_name", context.packageName)
        attributionIdentifiers?.androidAdvertiserId?.let {
            json.put("advertiser_id", it)
            json.put("advertiser_tracking_enabled", !attributionIdentifiers.isTrackingLimited)
        }
        return json
    }
}
