// Stands in for Facebook's instrument reports (com.facebook.internal.instrument: InstrumentUtility, InstrumentData, ReportFileFilter, InstrumentReportCallback): JSON report files kept in the app's cache, read back, and deleted once the server took them.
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
        File(dir, fileName).writeText(content)
    }
}

/** Report files by name: <type>_log_<timestamp>.json. */
class ReportFileFilter : FileFilter {
    override fun accept(file: File) =
        file.name.endsWith(".json") && listOf("crash_log_", "shield_log_", "thread_check_log_", "error_log_", "anr_log_").any { file.name.startsWith(it) }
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

    fun isValid() = json != null && timestamp != null

    override fun toString() = json?.toString() ?: ""
}

/** Deletes the report once the server answered success. */
class InstrumentReportCallback(private val data: InstrumentData) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
            data.file.delete()
        }
    }
}
