/*
 * Preview button handler for the screen light: it casts target to BlinkBGActivity and queues
 * blinkRunnable on the activity's handler.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity

// App click listener (screen light preview button): starts the blink at the speed bar's pace.
class l_2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // action is not read; a target of any other type throws ClassCastException.
        with(target as BlinkBGActivity) {
            // Removed first, so repeated taps restart the one blink instead of running two.
            handler.removeCallbacks(blinkRunnable)
            handler.post(blinkRunnable)
        }
    }
}
