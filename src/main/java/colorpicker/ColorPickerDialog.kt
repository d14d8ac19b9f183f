package colorpicker

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import blinkcolor.BlinkColorPickedListener
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.util.ColorPickerSquare
import kotlin.math.roundToInt

/**
 * Builds a color picker dialog whose state lives in the shared hsv array, seeded from the starting
 * color. The hue strip and saturation/value square each get a touch listener that writes into hsv
 * and repaints the preview, and the square's listener also moves the target marker. The apply and
 * cancel listeners read this state and dismiss the dialog. The marker is first placed through a
 * posted call, so measured sizes exist.
 */
class ColorPickerDialog @SuppressLint("ClickableViewAccessibility") constructor(activity: BlinkBGActivity, color: Int, listener: BlinkColorPickedListener?) {

    /**
     * Listener for returning picked color
     */
    interface OnColorPickedListener{

        /**
         * Colored was picked and user press Apply button. returned string is Hex string of RGB
         */
        fun onColorPicked(color: String)

        /**
         * Called when the user closes the dialog with the cancel button.
         */
        fun  onCancel()
    }

    val dialog: Dialog
    val hueView : View
    val squareView : ColorPickerSquare
    val newColorView : View
    val oldColorView : View
    val targetView : ImageView
    val container : ViewGroup

    /**
     * Always 255, because the constructor forces the alpha byte to full.
     */
    val alpha : Int
    /**
     * Holds hue in degrees from 0 up to 360, and saturation and value from 0 to 1.
     */
    val hsv = FloatArray(3)

    val context : Context

    init {
        var tmpColor = color
        // Setting the top byte makes the color opaque, so 0x00123456 becomes 0xFF123456.
        tmpColor = tmpColor or -0x1000000 // always 100%
        Color.colorToHSV(tmpColor, hsv)
        alpha = Color.alpha(tmpColor)
        context = activity

        dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_color_picker)
        // Back presses and outside touches do not close the dialog, so it only closes through the
        // apply or cancel button.
        dialog.setCancelable(false)

        hueView = dialog.findViewById<View>(R.id.imgHue)!!
        squareView =
            dialog.findViewById<ColorPickerSquare>(R.id.pickColorSquare)!!
        oldColorView = dialog.findViewById<View>(R.id.viewOldColor)!!
        newColorView = dialog.findViewById<View>(R.id.viewNewColor)!!
        targetView = dialog.findViewById<ImageView>(R.id.imgTarget)!!
        container = dialog.findViewById<ViewGroup>(R.id.viewContainer)!!

        // Initially update and show which color was selected
        squareView.setHue(hsv.get(0))
        // The old swatch keeps the starting color, while the touch listeners later change only the
        // new swatch.
        oldColorView.setBackgroundColor(tmpColor)
        newColorView.setBackgroundColor(tmpColor)

        hueView.setOnTouchListener(HueTouchListener(this))

        squareView.setOnTouchListener(SquareTouchListener(this))


        dialog.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener(
            CancelClickListener(listener,this))


        dialog.findViewById<View>(R.id.tv_apply)!!.setOnClickListener(
            ApplyClickListener(listener,this))

        // almost ready. update target position after layout is finished
        container.post({updateTarget()})
    }


    /**
     * Places the target marker over the current saturation and value in the square. Saturation
     * gives the x position and inverted value gives the y position. With a 200-pixel-wide square
     * and saturation 0.5, x is 100. Half the marker's size is subtracted so it is centred on the
     * point. The container padding is subtracted because the margins are measured inside that
     * padding.
     */
    fun updateTarget() {
        val x = (hsv.get(1) * squareView.measuredWidth)
        val y =  (1f - hsv.get(2)) * squareView.measuredHeight

        // The cast requires the marker's parent to be a RelativeLayout.
        val lp: RelativeLayout.LayoutParams = targetView.getLayoutParams() as RelativeLayout.LayoutParams
        lp.leftMargin = ((squareView.getLeft() + x) - Math.floor((targetView.measuredWidth / 2.0f).toDouble()) - container.paddingLeft).roundToInt()
        lp.topMargin = (squareView.getTop() + y - Math.floor((targetView.measuredHeight / 2.0f).toDouble()) - container.paddingTop).toInt()
        targetView.setLayoutParams(lp)
    }

}
