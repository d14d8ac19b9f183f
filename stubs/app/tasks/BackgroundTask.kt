// Stands in for an SDK background runnable (context + kind): kind 0 clears the SDK's stale cache files from the app's cache.
package app.tasks

import android.content.Context
import java.io.File

class BackgroundTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> File(context.cacheDir, "sdk_cache").deleteRecursively()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
