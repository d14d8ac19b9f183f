// Stands in for Facebook SDK internals (com.facebook.internal: Logger, FeatureManager, Utility, Validate, AttributionIdentifiers, and the R8 names o_2 FetchedAppSettings, l_2.a_2 feature callback, k0_2 request callback, f0_2 hashing, w_2.a_2 logger).
package com.facebook.internal

import android.content.Context
import android.provider.Settings
import android.util.Log
import facebook.LoggingBehavior
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Logger {
    companion object {
        @JvmStatic
        fun log(behavior: LoggingBehavior, tag: String, string: String) {
            // Logs every behavior at debug level under the bare tag, unlike the Facebook SDK,
            // which logs only enabled behaviors and prefixes the tag.
            Log.d(tag, string)
        }

        @JvmStatic
        fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
            log(behavior, tag, String.format(format, *args))
        }
    }
}

/** Server-side gates for SDK features; no gate is fetched here, so every feature is on. */
object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }

    enum class Feature { CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck }

    @JvmStatic
    fun checkFeature(callback: Callback, feature: Feature) = callback.onCompleted(isEnabled(feature))

    @JvmStatic
    fun isEnabled(feature: Feature) = true
}

object Utility {
    /** The app sets no data processing options, so no processing is restricted. */
    @JvmStatic
    fun isDataProcessingRestricted() = false
}

object Validate {
    @JvmStatic
    fun <T> notEmptyAndContainsNoNulls(container: Collection<T>) {
        // A null element throws IllegalArgumentException here, where the Facebook SDK throws
        // NullPointerException.
        require(container.isNotEmpty() && container.none { it == null })
    }
}

/** The advertising id as the system settings give it (no Play services here). */
class AttributionIdentifiers(val androidAdvertiserId: String?, val isTrackingLimited: Boolean) {
    companion object {
        @JvmStatic
        fun getAttributionIdentifiers(context: Context): AttributionIdentifiers? {
            val resolver = context.contentResolver
            val id = Settings.Secure.getString(resolver, "advertising_id") ?: return null
            return AttributionIdentifiers(id, Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0)
        }
    }
}

/** Fetched app settings; h = codeless events enabled. */
class o_2(@JvmField val h: Boolean)

/** Feature manager; a_2 is its feature-check callback (d = completed with the feature's state). */
class l_2 {
    fun interface a_2 {
        fun d(enabled: Boolean)
    }
}

/** A Graph request callback. */
fun interface k0_2 : a5.w_2.b_2

/** Hashing helpers: s(algorithm, bytes) gives the lowercase hex digest, or null without that algorithm. */
object f0_2 {
    @JvmStatic
    fun s(algorithm: String, bytes: ByteArray): String? = try {
        MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}

/** Logger; a_2 is its companion (a = log). */
class w_2 {
    object a_2 {
        @JvmStatic
        fun a(behavior: LoggingBehavior, tag: String, string: String) = Logger.log(behavior, tag, string)
    }
}
