// Stands in for Facebook's ErrorReportData: one error message with its time, stored as error_log_<time>.json.
package reports

import org.json.JSONObject

class Report(message: String) {
    @JvmField
    val header: Long? = System.currentTimeMillis() / 1000

    @JvmField
    val body: String? = message

    val fileName = "error_log_$header.json"

    override fun toString(): String = JSONObject().put("timestamp", header).put("message", body).toString()
}
