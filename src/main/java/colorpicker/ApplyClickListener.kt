/*
 * Handles the color dialog's apply button by turning the dialog's current hue, saturation and
 * value into a six-digit hex RGB string and giving it to the listener, if one is set, before
 * closing the dialog.
 */
package colorpicker

import android.graphics.Color
import android.view.View
import blinkcolor.BlinkColorPickedListener

class ApplyClickListener(listener : BlinkColorPickedListener? , val owner : ColorPickerDialog) : View.OnClickListener {
    val listener: ColorPickerDialog.OnColorPickedListener? = listener

    override fun onClick(v: View?) {
        listener?.let {
            val value = Color.HSVToColor(owner.alpha, owner.hsv)
            // Masking with 0xFFFFFF drops the alpha byte, so opaque red 0xFFFF0000 becomes
            // "FF0000".
            val colorStr = String.format("%06X", 0xFFFFFF and value)

            it.onColorPicked(colorStr)
        }

        // The dialog is dismissed even when no listener is set.
        owner.dialog.dismiss()
    }
}
