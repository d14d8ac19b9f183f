// Stands in for Facebook's instrument reports (com.facebook.internal.instrument: InstrumentUtility, InstrumentData, ReportFileFilter, InstrumentReportCallback): JSON report files kept in the app's cache and read back.
package instrument

import facebook.FacebookSdk
import facebook.GraphRequest
import facebook.GraphResponse
import org.json.JSONObject
import java.io.File
import java.io.FileFilter

object InstrumentUtility {
    @JvmStatic
    fun getInstrumentReportDir(): File? =
        File(FacebookSdk.getApplicationContext().cacheDir, "instrument").takeIf { it.isDirectory || it.mkdirs() }

    @JvmStatic
    fun writeFile(fileName: String, content: String) {
        val dir = getInstrumentReportDir() ?: return
        // A write error throws here; Facebook's writeFile swallows it.
        File(dir, fileName).writeText(content)
    }
}

/** Report files as reports.Report and the crash handler name them: error_log_<timestamp>.json, crash_log_<timestamp>.json. */
class ReportFileFilter : FileFilter {
    override fun accept(file: File) =
        file.name.endsWith(".json") && (file.name.startsWith("error_log_") || file.name.startsWith("crash_log_"))
}

/** One stored report; valid when its JSON reads and carries a timestamp. */
class InstrumentData(@JvmField val file: File) {
    private val json: JSONObject? = try {
        JSONObject(file.readText())
    } catch (e: Exception) {
        null
    }

    @JvmField
    val timestamp: Long? = if (json != null && json.has("timestamp")) json.optLong("timestamp") else null

    /**
     * Only timestamp is checked; Facebook's also needs its type's fields, such as a crash's stack
     * trace.
     */
    fun isValid() = json != null && timestamp != null

    override fun toString() = json?.toString() ?: ""
}

/** Told how the upload of one report went; no server answers here, so the report stays where it is. */
class InstrumentReportCallback(data: InstrumentData) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
    }
}
