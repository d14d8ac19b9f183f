// Stands in for Crashlytics' report JSON transform (CrashlyticsReportJsonTransform): its object parser and the key/value entry parser.
package reportjson

import android.util.JsonReader

object ReportJsonTransform {
    fun interface ObjectParser<T> {
        fun parse(reader: JsonReader): T
    }

    /** Reads {"key": ..., "value": ...} into a pair; other names are skipped. */
    @JvmStatic
    fun parseEntry(reader: JsonReader): Pair<String?, String?> {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "key" -> key = reader.nextString()
                "value" -> value = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A missing key or value stays null here, where Crashlytics' builder throws on building.
        return Pair(key, value)
    }
}
