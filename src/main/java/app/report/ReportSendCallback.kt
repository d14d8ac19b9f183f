/*
 * Handles the reply to a batch of reports. Only when response.c is null and response.d is a JSON
 * object with "success" true is each report's file passed to ReportSender.send, in list order.
 */
package app.report

import a5.a0_2
import a5.w_2
import org.json.JSONException
import org.json.JSONObject
import reporting.ReportSender

internal class ReportSendCallback (
    private val reports: ArrayList<ReportData>
) : w_2.b_2 {
    override fun b(response: a0_2) {
        try {
            if (response.c == null) {
                val responseJsonObject: JSONObject? = response.d
                if (responseJsonObject != null) {
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // and the catch below absorbs it.
                    if (responseJsonObject.getBoolean("success")) {
                        for (report: ReportData in reports) {
                            ReportSender.send(report.file)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // A malformed response leaves the reports untouched.
        }
    }
}
