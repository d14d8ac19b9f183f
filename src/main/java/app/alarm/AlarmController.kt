package app.alarm

import android.os.Handler
import android.os.Looper
import android.util.Log

class AlarmController {
    var delay: Long = 0
    var clapDetector: ClapDetector? = null
    var worker: Thread? = null
    var running = false
    var handler: Handler? = null
    var mode = 1
    /**
     * Clears all pending handler work first; if any step throws, the later steps are skipped and
     * the error is only logged.
     */
    fun cancel() {
        Log.d("AAA", "cancel")
        try {
            handler?.removeCallbacksAndMessages(null)
            clapDetector?.stop()
            worker?.interrupt()
        } catch (e: Exception) {
            Log.d("AAA", "error doing cancel: ${e.localizedMessage}")
        }
    }

    /**
     * Listens on the worker thread. onClap runs on the main thread for each clap heard, onError once
     * when recording can't start with this buffer size; neither runs after cancel.
     */
    fun startDetectClap(sensitivity: Double, bufferSize: Int, onClap: () -> Unit, onError: () -> Unit) {
        val main = handler ?: Handler(Looper.getMainLooper()).also { handler = it }
        val detector = ClapDetector(sensitivity, bufferSize).also { clapDetector = it }
        worker = Thread {
            val started = detector.listen { main.post { if (!detector.stopped) onClap() } }
            if (!started) main.post { if (!detector.stopped) onError() }
        }.apply { start() }
    }
}
