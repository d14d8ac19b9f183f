// Stands in for an SDK background runnable (context + kind); the SDK keeps no files or state in this build, so its step has nothing to do.
package app.tasks

import android.content.Context

class BackgroundTask(context: Context, kind: Int) : Runnable {
    override fun run() {
    }
}
