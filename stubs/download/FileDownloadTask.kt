// Stands in for Facebook's FileDownloadTask: copies a file:// or content-less local URL to a file and calls back; http(s) is refused since nothing goes out from this build.
package download

import facebook.FacebookSdk
import java.io.File
import java.net.URL

class FileDownloadTask(private val source: String, private val destination: File, private val callback: Callback) {
    fun interface Callback {
        fun onRuleFile(file: File)
    }

    fun execute() {
        FacebookSdk.getExecutor().execute {
            val url = URL(source)
            if (url.protocol == "http" || url.protocol == "https") return@execute
            try {
                url.openStream().use { input -> destination.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                return@execute
            }
            // Called on an executor thread; Facebook's AsyncTask calls back on the main thread.
            callback.onRuleFile(destination)
        }
    }
}
