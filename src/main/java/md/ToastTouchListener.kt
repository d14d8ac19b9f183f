/*
 * Tracks a vertical drag from the finger's screen position and decides on release whether to
 * dismiss through ToastHelper.hide.
 */
package md

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets the user swipe the toast up to dismiss it: it follows the finger upwards and is hidden when
 * let go past a third of its height, else it slides back.
 */
class ToastTouchListener(private val helper: ToastHelper) : View.OnTouchListener {
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            // minOf allows only upward movement; dragging down leaves translationY at 0.
            MotionEvent.ACTION_MOVE -> view.translationY = minOf(0f, event.rawY - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With a 120 px tall view the limit is 40, so releasing 50 px up hides it and 30
                // px up snaps back.
                if (-view.translationY > view.height / 3f) {
                    helper.hide()
                }
                view.translationY = 0f
            }
        }
        // Consuming every event keeps the view's own click handling from seeing these touches.
        return true
    }
}
