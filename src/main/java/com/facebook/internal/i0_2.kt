/*
 * Closes the screen light activity on click; action is ignored, and target must be a
 * BlinkBGActivity.
 */
package com.facebook.internal

import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity

// App click listener (screen light back button); the target is the screen it closes.
class i0_2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (target as BlinkBGActivity).finish()
    }
}
