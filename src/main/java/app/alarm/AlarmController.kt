package app.alarm

import android.os.Handler
import android.util.Log

class AlarmController {
    var delay: Long = 0
    var timer: d3.a_2? = null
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
            timer?.b()
            worker?.interrupt()
        } catch (e: Exception) {
            Log.d("AAA", "error doing cancel: ${e.localizedMessage}")
        }
    }
}
