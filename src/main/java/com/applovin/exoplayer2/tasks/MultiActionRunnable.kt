package com.applovin.exoplayer2.tasks

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import appeventsutil.AppEventsLoggerUtility
import com.applovin.impl.adview.AdViewHost
import com.applovin.sdk.AppLovinAd
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.AttributionIdentifiers
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.vungle.ads.internal.load.AdLoaderJob
import com.vungle.ads.internal.load.LoadResult
import concurrent.DelegatingScheduledFuture
import facebook.FacebookException
import facebook.FacebookSdk
import facebook.GraphRequest
import org.json.JSONException

/**
 * The kind selects one action. first and second are cast to the types that action expects, so a
 * mismatched pair throws ClassCastException on run.
 */
class MultiActionRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        val context = first
        val appId = second

        when (kind) {
            0 -> {
                val publicObject = context as AudioRendererEventListener.EventDispatcher
                AudioRendererEventListener.EventDispatcher.reportError(publicObject, appId as Exception?)

            }

            1 -> {
                AdViewHost.renderAd(context as AdViewHost, appId as AppLovinAd?)

            }

            2 -> {
                (context as Context).run {
                    val applicationId = appId as String
                    try {
                        val attributionIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(this)
                        val sharedPrefs: SharedPreferences = getSharedPreferences(
                            "com.facebook.sdk.attributionTracking",
                            Context.MODE_PRIVATE
                        )
                        // The key includes the application id, so each id keeps its own install
                        // record.
                        val pingKey = "ping$applicationId"
                        // 0 means no install ping has been stored yet for this id.
                        val lastPing = sharedPrefs.getLong(pingKey, 0)

                        val postParams = try {
                            AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                attributionIdentifiers,
                                AppEventsLogger.getAnonymousAppDeviceGUID(this),
                                FacebookSdk.getLimitEventAndDataUsage(this),
                                this@run
                            )
                        } catch (e: JSONException) {
                            // This is wrapped in FacebookException, which the outer catch
                            // swallows, so a JSON failure only skips this publish.
                            throw FacebookException("An error occurred while publishing install.", e)
                        }
                        val postRequestWithAttributionPath = String.format(
                            "%s/activities", applicationId
                        )
                        val publishInstallRequest = GraphRequest.newPostRequest(
                            null,
                            postRequestWithAttributionPath,
                            postParams,
                            null
                        )

                        // The request is sent only when no ping is stored. The timestamp is
                        // written only after a response without error, so a failed publish is
                        // attempted again the next time this runs.
                        if (lastPing != 0L) {

                        } else if (publishInstallRequest.executeAndWait().error != null) {

                        } else {
                            val ppe = sharedPrefs.edit()
                            ppe.putLong(pingKey, System.currentTimeMillis())
                            ppe.apply()
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            3 -> {
                (first as Context).run {

                    val logger = second as InternalAppEventsLogger

                    val params = Bundle()
                    var bitmask = 0

                    var bitCount = 0

                    // Order matters: an entry's index is its bit in the mask. For example, with
                    // only Core and Login present the mask is 0b11 = 3. Reordering the entries
                    // changes the stored value and causes a new event.
                    for (kitToKey in arrayOf(
                        Pair("com.facebook.core.Core", "core_lib_included"),
                        Pair("com.facebook.login.Login", "login_lib_included"),
                        Pair("com.facebook.share.Share", "share_lib_included"),
                        Pair("com.facebook.places.Places", "places_lib_included"),
                        Pair("com.facebook.messenger.Messenger", "messenger_lib_included"),
                        Pair("com.facebook.applinks.AppLinks", "applinks_lib_included"),
                        Pair("com.facebook.marketing.Marketing", "marketing_lib_included"),
                        Pair(
                            "com.facebook.gamingservices.GamingServices",
                            "gamingservices_lib_included"
                        ),
                        Pair("com.facebook.all.All", "all_lib_included"),
                        Pair("com.android.billingclient.api.BillingClient", "billing_client_lib_included"),
                        Pair("com.android.vending.billing.IInAppBillingService", "billing_service_lib_included")
                    )) {
                        val kitName: String = kitToKey.first
                        val key: String = kitToKey.second
                        try {
                            Class.forName(kitName)
                            params.putInt(key, 1)
                            // With 11 entries only bits 0 to 10 are used, well inside an Int.
                            bitmask = bitmask or (1 shl bitCount)
                        } catch (ignored: ClassNotFoundException) {
                        }

                        // This counts every entry, found or not, so each class keeps a fixed bit
                        // position.
                        bitCount++
                    }

                    val prefs = getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )
                    val previousBitmask = prefs.getInt("kitsBitmask", 0)
                    // The event is logged only when the set of found classes differs from the
                    // stored mask. With nothing found and nothing stored, 0 equals the default and
                    // nothing is logged.
                    if (previousBitmask != bitmask) {
                        prefs.edit().putInt("kitsBitmask", bitmask).apply()
                        logger.logEvent("fb_sdk_initialize", params)
                    }

                }

            }

            4 -> {
                (first as String).run eventName@{
                    (second as Bundle).run {
                        // A fresh logger on the application context. first is the event name and
                        // second the parameters.
                        InternalAppEventsLogger(FacebookSdk.getApplicationContext(), null)
                            .logEventWithParameters(this, this@eventName)
                    }
                }

            }

            5 -> {
                (first as Runnable).run {
                    val completionSource = second as DelegatingScheduledFuture.Completer<Any?>
                    try {
                        this@run.run()
                    } catch (exception: Exception) {
                        // The completer receives the failure, and the exception is also rethrown
                        // to the thread running this.
                        completionSource.setException(exception)
                        throw exception
                    }
                }

            }

            6 -> {
                val ad = first as LevelPlayNativeAd
                val error = second as IronSourceError?
                val listener = ad.listener
                // With no listener set, the failure is not reported.
                listener?.onAdLoadFailed(ad, error)
            }

            else -> {
                AdLoaderJob.onLoadResult(
                    first as AdLoaderJob,
                    second as LoadResult?
                )
            }
        }
    }

}
