/*
 * Scales and fades each page linearly by how far it is from the centre.
 */
package helpers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks and fades the pages beside the current one: the page in front is full size, a page one
 * step away is at 85% height and 50% opacity.
 */
class PageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // |position| is capped at 1, so at 0.5 closeness is 0.5, giving scaleY 0.925 and alpha
        // 0.75.
        val closeness = 1f - abs(position).coerceAtMost(1f)
        page.scaleY = 0.85f + closeness * 0.15f
        page.alpha = 0.5f + closeness * 0.5f
    }
}
