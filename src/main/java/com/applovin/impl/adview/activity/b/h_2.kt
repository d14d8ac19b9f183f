/*
 * Handles clicks for three screens by action code. Code 0 delegates to a_2.f, and code 2 hides the
 * blink screen's content and icon and shows only the left icon. Any other code, 1 included, runs
 * the favorite-sound confirm step: it saves the selection and opens the main screen, or shows a
 * delayed hint while fewer than three sounds are chosen.
 */
package com.applovin.impl.adview.activity.b

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope

import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.FavoriteSoundActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity

import kotlinx.coroutines.launch

import prefs.PrefsHolder

// Shared click listener; action selects which handler receives the click.
class h_2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                a_2.f(target as a_2, v)
            }
            2 -> {
                (target as BlinkBGActivity).apply {
                    binding.contentScroll.visibility = View.GONE
                    binding.switchLayout.visibility = View.GONE
                    binding.leftIcon.visibility = View.VISIBLE
                    binding.iconImage.visibility = View.GONE
                }
            }
            else -> {
                with(target as FavoriteSoundActivity) {
                    // Cancelling the pending hint job first keeps repeated taps from stacking
                    // hints; the else branch stores the new job back into job.
                    job?.cancel()
                    if (soundIds.size >= 3) {
                        // The first id in soundIds is saved as the single sound position, and the
                        // whole list is saved as text, e.g. [4, 7, 2] becomes "4,7,2".
                        val position: Int = soundIds.first()
                        PrefsHolder.putCache("SOUND_POSITION", position)
                        val soundPos = soundIds.joinToString(",")
                        PrefsHolder.putCache("FAVORITE_SOUND_POSITION", soundPos)
                        // The flag goes into the preferences file named after the package; edit
                        // applies the change when the block ends.
                        getSharedPreferences(packageName, Context.MODE_PRIVATE).edit {
                            putBoolean("KEY_OPEN_FIRST_CLICK4", true)
                        }
                        startActivity(Intent(this, MainActivity::class.java))
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                        // Finishing removes this screen, so back does not return to it.
                        finish()
                    } else {
                        job = lifecycleScope.launch {
                            showDelayedHint(getString(R.string.select_las_3_sounds))
                        }
                    }
                }
            }
        }
    }
}
