/*
 * Each constant holds a ring length in seconds, and getDurationMillis scales it to milliseconds.
 * The companion turns a stored ordinal back into a constant, so reordering the constants would
 * change what saved values mean.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import prefs.PrefsHolder

/** How long the alarm rings; saved as its index under TIME_SOUND (txt15s, txt30s, txt1m, txt2m). */
enum class DurationType(private val seconds: Int) {
    D15S(15),
    D30S(30),
    D1M(60),
    D2M(120);

    /**
     * The Long literal makes the product a Long, so D2M gives 120 * 1000L = 120000 ms.
     */
    fun getDurationMillis(): Long = seconds * 1000L

    companion object {
        fun defaultDuration(): DurationType = D15S

        /** The saved duration, or the default when none (or no valid one) is saved. */
        fun getInstance(): DurationType =
            values().getOrNull(PrefsHolder.prefs.getInt("TIME_SOUND", -1)) ?: defaultDuration()
    }
}
