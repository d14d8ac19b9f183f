// Stands in for Facebook app events (com.facebook.appevents: AppEventsLogger, InternalAppEventsLogger, and R8 name c_2 AppEvent): nothing is sent from this build, so a logged event goes nowhere.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.util.UUID

/** One app event; d = its name. */
class c_2(@JvmField val d: String)

class AppEventsLogger {
    companion object {
        /** A per-install id, made once and kept in the app events preferences. */
        @JvmStatic
        fun getAnonymousAppDeviceGUID(context: Context): String {
            // A new id is a bare random UUID, unlike the Facebook SDK's, which carries a fixed
            // prefix.
            val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            return prefs.getString("anonymousAppDeviceGUID", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("anonymousAppDeviceGUID", it).apply() }
        }
    }
}

class InternalAppEventsLogger(context: Context?, applicationId: String?) {
    fun logEvent(eventName: String, parameters: Bundle?) {
    }

    fun logEventWithParameters(parameters: Bundle?, eventName: String) = logEvent(eventName, parameters)
}
