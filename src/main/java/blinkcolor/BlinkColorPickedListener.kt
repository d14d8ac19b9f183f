/*
 * Makes a colour picked in the dialog the screen light's saved and displayed colour.
 */
package blinkcolor

import android.graphics.Color
import colorpicker.ColorPickerDialog
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity
import prefs.PrefsHolder

/**
 * Receives the screen light's colour picker result: Apply saves "#RRGGBB" as
 * color_blink_background and shows it at once; Cancel keeps the current colour.
 */
class BlinkColorPickedListener(private val activity: BlinkBGActivity) :
    ColorPickerDialog.OnColorPickedListener {

    override fun onColorPicked(color: String) {
        // The picker passes hex digits without a hash, so "FF0000" becomes "#FF0000", the form
        // that parseColor needs.
        val hex = "#$color"
        PrefsHolder.prefs.edit().putString("color_blink_background", hex).apply()
        activity.currentColor = hex
        activity.binding.rightIcon.setBackgroundColor(Color.parseColor(hex))
    }

    override fun onCancel() {}
}
