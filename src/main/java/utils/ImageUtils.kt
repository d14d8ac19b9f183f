/*
 * @JvmStatic lets Java code call setIcon as a static method.
 */
package utils

import android.widget.ImageView
import androidx.annotation.DrawableRes

object ImageUtils {
    @JvmStatic
    fun setIcon(imageView: ImageView, @DrawableRes res: Int) {
        imageView.setImageResource(res)
    }
}
