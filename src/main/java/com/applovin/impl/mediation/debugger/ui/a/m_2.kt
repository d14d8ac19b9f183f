/*
 * Colour button handler for the screen light: it opens ColorPickerDialog on the activity's current
 * colour and connects it to BlinkColorPickedListener.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.graphics.Color
import android.view.View
import blinkcolor.BlinkColorPickedListener
import colorpicker.ColorPickerDialog
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity

// App click listener (screen light colour button): opens the colour picker on the current colour.
class m_2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(target as BlinkBGActivity) {
            // parseColor throws IllegalArgumentException if currentColor is not a valid colour
            // string.
            ColorPickerDialog(this, Color.parseColor(currentColor), BlinkColorPickedListener(this))
                .dialog.show()
        }
    }
}
