/*
 * Paints the whole view with two gradients combined at draw time, and setHue is the only input.
 * Changing the hue updates one slot of the HSV array and requests a redraw, so the next onDraw
 * rebuilds the shaders for the new hue.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The colour picker's saturation/value square for one hue: saturation rises left to right and
 * value falls top to bottom.
 */
class ColorPickerSquare @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    /**
     * HSV triple in the order Color.HSVToColor takes it: the hue in degrees, then full saturation
     * and full value, so the right-edge colour is the pure hue.
     */
    private val color = floatArrayOf(0f, 1f, 1f)

    fun setHue(hue: Float) {
        color[0] = hue
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shaders are rebuilt from the measured size on every draw, so a resize needs no
        // separate handling.
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        val value = LinearGradient(0f, 0f, 0f, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        val saturation = LinearGradient(0f, 0f, w, 0f, Color.WHITE, Color.HSVToColor(color), Shader.TileMode.CLAMP)
        // MULTIPLY scales the horizontal white-to-hue blend by the vertical white-to-black ramp.
        // The top-left corner is white, the top-right corner is the pure hue and the bottom row is
        // black.
        paint.shader = ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY)
        canvas.drawRect(0f, 0f, w, h, paint)
    }
}
