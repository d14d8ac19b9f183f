// Stands in for Facebook's AppEventsLoggerUtility: the JSON body of an activity (install) post, made of the values the caller gives.
package appeventsutil

import android.content.Context
import com.facebook.internal.AttributionIdentifiers
import org.json.JSONObject

object AppEventsLoggerUtility {
    enum class GraphAPIActivityType { MOBILE_INSTALL_EVENT }

    /**
     * Facebook's utility writes other keys, such as event and advertiser_id; this stub uses its
     * own.
     */
    @JvmStatic
    fun getJSONObjectForGraphAPICall(
        activityType: GraphAPIActivityType,
        attributionIdentifiers: AttributionIdentifiers?,
        anonymousAppDeviceGUID: String?,
        limitEventUsage: Boolean,
        context: Context,
    ): JSONObject = JSONObject()
        .put("activityType", activityType.name)
        .put("advertiserId", attributionIdentifiers?.androidAdvertiserId)
        .put("trackingLimited", attributionIdentifiers?.isTrackingLimited)
        .put("anonymousAppDeviceGUID", anonymousAppDeviceGUID)
        .put("limitEventUsage", limitEventUsage)
        .put("packageName", context.packageName)
}
