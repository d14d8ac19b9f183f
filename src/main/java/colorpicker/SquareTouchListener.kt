package colorpicker

import android.graphics.Color
import android.view.MotionEvent
import android.view.View

/**
 * Turns touches on the color square into saturation along x and value along y, written into the
 * dialog's shared hsv array. It then moves the marker through updateTarget and repaints the
 * new-color swatch. Down, move and up are consumed; other actions are passed on.
 */
class SquareTouchListener(val owner: ColorPickerDialog) : View.OnTouchListener{

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP
        ) {
            var x = event.x
            var y: Float = event.y
            // Touches outside the square are clamped to its edges, so saturation and value stay
            // between 0 and 1.
            if (x < 0.0f) x = 0.0f
            if (x > owner.squareView.measuredWidth) x = owner.squareView.measuredWidth.toFloat()
            if (y < 0.0f) y = 0.0f
            if (y > owner.squareView.measuredHeight) y = owner.squareView.measuredHeight.toFloat()

            // On a square 200 pixels wide, x of 50 gives saturation 0.25.
            owner.hsv[1] = 1f / owner.squareView.measuredWidth * x
            // Value is inverted, so on a square 100 pixels tall, y of 25 gives 0.75 and the top is
            // brightest.
            owner.hsv[2] = 1f - 1f / owner.squareView.measuredHeight * y

            owner.updateTarget()

            owner.newColorView.setBackgroundColor(Color.HSVToColor(owner.alpha, owner.hsv))

            return true
        }

        return false
    }
}
