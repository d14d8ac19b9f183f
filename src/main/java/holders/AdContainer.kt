/*
 * A process-wide slot for one frame, null until a screen sets it.
 */
package holders

import android.widget.FrameLayout

/** The ad frame of the screen that is showing the permission guide. */
object AdContainer {
    var frame: FrameLayout? = null
}
