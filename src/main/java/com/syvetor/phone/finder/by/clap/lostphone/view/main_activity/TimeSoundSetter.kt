/*
 * Click handler for one duration option: it highlights its own position among
 * HomeActivity.textViews and saves the matching DurationType under "TIME_SOUND" in the shared
 * preferences.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.view.View
import prefs.PrefsHolder

class TimeSoundSetter (
    private val homeActivity: HomeActivity,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        homeActivity.highlight(
            position,
            homeActivity.textViews
        )
        var durationType: DurationType
        // A position outside the enum's index range, such as -1, falls back to D15S. The saved
        // value is therefore always a valid index.
        if (position in 0..(DurationType.values().size - 1)) {
            durationType = DurationType.values()[position]
        } else {
            durationType = DurationType.D15S
        }

        // the duration is stored as its index in DurationType.values()
        PrefsHolder.prefs.edit().also {
            it.putInt("TIME_SOUND", DurationType.values().indexOf(durationType))
            it.apply()
        }

    }
}
