package com.applovin.exoplayer2.callbacks

import analysis.ExceptionAnalyzer
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import cloudbridge.CloudbridgeSettings
import cloudbridge.CloudbridgeSettingsCallback
import com.applovin.exoplayer2.Bundleable
import com.applovin.exoplayer2.FeatureCheckCallback
import com.applovin.exoplayer2.MediaEntry
import com.applovin.exoplayer2.drm.DrmSessionEventListener
import com.applovin.exoplayer2.tasks.AudioSettings
import com.applovin.exoplayer2.util.Consumer
import com.applovin.exoplayer2.util.FlagSet
import com.applovin.exoplayer2.util.ListenerSet
import com.facebook.internal.FeatureManager
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import crashreport.CrashHandler
import crashshield.CrashShieldHandler
import facebook.FacebookSdk
import facebook.GraphRequest
import facebook.GraphRequestAsyncTask
import facebook.GraphRequestBatch
import facebook.HttpMethod
import facebook.LoggingBehavior
import facebook.SdkFeatureCallback
import facebook.UserSettingsManager
import fetch.FetchResult
import instrument.InstrumentData
import instrument.InstrumentReportCallback
import instrument.InstrumentUtility
import instrument.ReportFileFilter
import org.json.JSONException
import org.json.JSONObject
import reportjson.ReportJsonTransform
import threadcheck.ThreadCheckHandler
import java.io.File
import java.util.ArrayList

/**
 * The constructor argument kind selects the behaviour. onCompleted has cases for 4 and 5, and
 * every other kind takes the crash handler branch. fromBundle has a case for 1 and a default for
 * everything else.
 */
class CrashReportCallback(
    @JvmField val kind: Int
) :
    ListenerSet.IterationFinishedEvent<Any>,
    Bundleable.Creator<Bundleable>,
    Consumer<Any>,
    FeatureManager.Callback,
    ReportJsonTransform.ObjectParser<Any>,
    SuccessContinuation<Any?, Void?> {
    override fun accept(t: Any) {
        (t as DrmSessionEventListener.EventDispatcher).dispatchEvent()
    }

    override fun parse(reader: JsonReader): Any {
        return ReportJsonTransform.parseEntry(reader)
    }

    override fun onCompleted(success: Boolean) {
        when (kind) {
            4 -> {
                // Nothing is registered when the feature check failed or when automatic app event
                // logging is off.
                if (success && UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    // Each check calls back into a callback whose kind picks the next step. Kind 6
                    // here lands in the else branch of this method.
                    FeatureManager.checkFeature(
                        CrashReportCallback(6),
                        FeatureManager.Feature.CrashReport
                    )
                    FeatureManager.checkFeature(
                        FeatureCheckCallback(3),
                        FeatureManager.Feature.ErrorReport
                    )
                    FeatureManager.checkFeature(
                        SdkFeatureCallback(1),
                        FeatureManager.Feature.AnrReport
                    )
                }
            }

            5 -> {
                if (success) {
                    val tag = CloudbridgeSettings.TAG
                    val behavior = LoggingBehavior.APP_EVENTS
                    try {
                        val callback = CloudbridgeSettingsCallback()
                        val settingsRequest = GraphRequest(
                            null,
                            FacebookSdk.getApplicationId() + "/cloudbridge_settings",
                            null,
                            HttpMethod.GET,
                            callback
                        )
                        // The request is written to the log before executeAsync is called.
                        Logger.log(
                            behavior,
                            tag as String,
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            settingsRequest
                        )
                        settingsRequest.executeAsync()
                    } catch (e: JSONException) {
                        Logger.log(
                            behavior,
                            tag as String,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            e.stackTraceToString()
                        )
                    }
                }
            }

            else -> if (success) {
                // Handle uncaught exceptions
                synchronized(CrashHandler.Companion) {
                    // Pending reports are sent before the handler is installed, and only while
                    // automatic app event logging is on.
                    if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                        CrashHandler.sendPendingReports()
                    }
                    // The lock on CrashHandler.Companion together with this null check installs
                    // the handler at most once. Later calls only log a warning.
                    if (CrashHandler.instance != null) {
                        Log.w("r5.b", "Already enabled!")
                    } else {
                        // The current default handler is handed to the new one before it replaces
                        // it as the default.
                        val handler = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                        CrashHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }

                // Send SDK error/crash reports
                if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                    // This flag is set whenever CrashShield is enabled, even when the upload below
                    // is skipped.
                    ExceptionAnalyzer.enabled = true
                    if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                        // A missing report directory gives an empty array, so nothing is sent.
                        val reports = InstrumentUtility.getInstrumentReportDir()?.listFiles(ReportFileFilter())
                            ?: arrayOf<File>()
                        val request = ArrayList<GraphRequest>()
                        for (report in reports) {
                            val reportFile = InstrumentData(report)
                            // Invalid report files are skipped. A report whose JSON put fails is
                            // dropped silently, and the loop goes on with the rest.
                            if (reportFile.isValid()) {
                                val params = JSONObject()
                                try {
                                    params.put("crash_shield", reportFile.toString())
                                    request.add(
                                        GraphRequest.newPostRequest(
                                            null,
                                            String.format(
                                                "%s/instruments",
                                                FacebookSdk.getApplicationId()
                                            ),
                                            params,
                                            InstrumentReportCallback(reportFile)
                                        )
                                    )
                                } catch (ignored: JSONException) {
                                }
                            }
                        }
                        // A batch is built and sent only when at least one request was added.
                        if (request.isNotEmpty()) {
                            val requestBatch = GraphRequestBatch(request)
                            Validate.notEmptyAndContainsNoNulls(requestBatch)
                            // The batch runs on the SDK executor. The empty vararg array means no
                            // task parameters are passed.
                            GraphRequestAsyncTask(requestBatch).executeOnExecutor(
                                FacebookSdk.getExecutor(),
                                *arrayOfNulls<Void>(0)
                            )
                        }
                    }
                    // Reading the field loads the handler class
                    CrashShieldHandler.state
                }
                // This check is independent of the CrashShield branch above.
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    // Reading the field loads the handler class
                    ThreadCheckHandler.state
                }
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            1 -> MediaEntry.Clipping.fromBundle(bundle)
            else -> AudioSettings.fromBundle(bundle)
        }
    }

    override fun invoke(adapter: Any, info: FlagSet) {
        AnalyticsCollector.dispatchEvents(adapter as AnalyticsListener, info)
    }

    /**
     * The continuation always completes with a null result.
     */
    override fun then(task: Any?): Task<Void?> {
        val f = task as FetchResult?
        return Tasks.forResult(null)
    }
}
