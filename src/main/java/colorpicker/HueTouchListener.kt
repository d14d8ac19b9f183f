package colorpicker

import android.graphics.Color
import android.view.MotionEvent
import android.view.View

class HueTouchListener (val owner : ColorPickerDialog): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP
        ) {
            var y: Float = event.y
            if (y < 0.0f) y = 0.0f
            // y is clamped to the strip's measured height.
            val bottom: Float = owner.hueView.measuredHeight.toFloat()
            if (y > bottom) y = bottom - 0.001f // to avoid looping from end to start.
            // Hue decreases from 360 at the top to 0 at the bottom, so on a strip 360 pixels tall,
            // y of 90 gives 270.
            var hue: Float = 360f - 360f / owner.hueView.measuredHeight * y
            // A touch at the very top gives 360, which is wrapped to 0 so hue stays below 360.
            if (hue == 360f) hue = 0f
            owner.hsv[0] = hue

            // update view
            owner.squareView.setHue(hue)
            owner.newColorView.setBackgroundColor(Color.HSVToColor(owner.alpha, owner.hsv))
            // Returning true for down, move and up keeps the gesture flowing to this listener;
            // other actions are not consumed.
            return true
        }

        return false
    }


}
