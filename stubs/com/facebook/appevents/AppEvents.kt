// Stands in for Facebook app events (com.facebook.appevents: AppEventsLogger, InternalAppEventsLogger, and R8 name c_2 AppEvent): events are queued in memory, nothing is flushed to a server.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.util.UUID

/** One app event; d = its name. */
class c_2(@JvmField val d: String, val parameters: Bundle?)

class AppEventsLogger {
    companion object {
        /** A per-install id, made once and kept in the app events preferences. */
        @JvmStatic
        fun getAnonymousAppDeviceGUID(context: Context): String {
            val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            return prefs.getString("anonymousAppDeviceGUID", null)
                ?: ("XZ" + UUID.randomUUID()).also { prefs.edit().putString("anonymousAppDeviceGUID", it).apply() }
        }
    }
}

class InternalAppEventsLogger(context: Context?, val applicationId: String?) {
    fun logEvent(eventName: String, parameters: Bundle?) {
        synchronized(pendingEvents) { pendingEvents.add(c_2(eventName, parameters)) }
    }

    fun logEventWithParameters(parameters: Bundle?, eventName: String) = logEvent(eventName, parameters)

    companion object {
        /** Events logged and not yet flushed. */
        @JvmField
        val pendingEvents = ArrayList<c_2>()
    }
}
