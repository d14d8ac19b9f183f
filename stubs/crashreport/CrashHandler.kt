// Stands in for Facebook's CrashHandler (com.facebook.internal.instrument.crashreport): stores uncaught crashes as reports and sends the stored ones (through the app's report callback and order).
package crashreport

import a5.w_2
import app.report.ReportSendCallback
import app.report.TimestampComparator
import facebook.FacebookSdk
import instrument.InstrumentData
import instrument.InstrumentUtility
import org.json.JSONObject

class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, e: Throwable) {
        val timestamp = System.currentTimeMillis() / 1000
        // Every crash is stored here; Facebook's handler stores only crashes whose stack trace
        // points into its SDK.
        InstrumentUtility.writeFile(
            "crash_log_$timestamp.json",
            JSONObject().put("timestamp", timestamp).put("stackTrace", e.stackTraceToString()).toString()
        )
        previousHandler?.uncaughtException(thread, e)
    }

    companion object {
        @JvmField
        var instance: CrashHandler? = null

        @JvmStatic
        fun sendPendingReports() {
            val files = InstrumentUtility.getInstrumentReportDir()?.listFiles { f -> f.name.startsWith("crash_log_") } ?: return
            val reports = ArrayList(files.map { InstrumentData(it) }.filter { it.isValid() }.sortedWith(TimestampComparator()))
            if (reports.isEmpty()) return
            w_2.h(null, "${FacebookSdk.getApplicationId()}/instruments", null, ReportSendCallback(reports)).c()
        }
    }
}
