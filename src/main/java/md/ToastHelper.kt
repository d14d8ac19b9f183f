/*
 * Times one view on screen with a main-looper Handler: show attaches it and schedules hideTask,
 * which detaches it and then runs callback. view must be assigned before show.
 */
package md

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/**
 * An in-app toast laid over the top of the activity's content: show() adds [view] to [container]
 * and hides it again after [duration] ms, then runs [callback]; hide() takes it away at once.
 */
class ToastHelper(activity: Activity) {
    val container: ViewGroup = activity.requireViewById(android.R.id.content)
    lateinit var view: View
    var duration: Long = 3000L
    var callback: () -> Unit = {}

    private val handler = Handler(Looper.getMainLooper())
    private val hideTask = Runnable {
        hide()
        callback()
    }

    fun show() {
        // A second show restarts the full duration.
        handler.removeCallbacks(hideTask)
        view.translationY = 0f
        // An attached view is only rescheduled, not added twice.
        if (view.parent == null) {
            container.addView(view)
        }
        handler.postDelayed(hideTask, duration)
    }

    fun hide() {
        handler.removeCallbacks(hideTask)
        // After a manual hide the timer's callback no longer runs.
        if (::view.isInitialized && view.parent != null) {
            container.removeView(view)
        }
    }
}
