/*
 * Handles the cancel button: it tells the listener, if one is set, that picking was cancelled,
 * then closes the dialog without reporting a color.
 */
package colorpicker

import android.view.View
import blinkcolor.BlinkColorPickedListener

class CancelClickListener(listener : BlinkColorPickedListener? , val owner : ColorPickerDialog) : View.OnClickListener {
    val listener: ColorPickerDialog.OnColorPickedListener? = listener

    override fun onClick(v: View?) {
        listener?.onCancel()
        owner.dialog.dismiss()
    }
}
