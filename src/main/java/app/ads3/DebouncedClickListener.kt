package app.ads3

import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    /**
     * Starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        // Wall-clock time: if the clock moves back, clicks stay blocked until it passes
        // lastClickTime plus 900.
        val currentTime = System.currentTimeMillis()
        // Ignore clicks within 900 ms of the last accepted one
        if (currentTime - lastClickTime > 900) {
            lastClickTime = currentTime
            onSingleClick(v)
        }
    }
}
