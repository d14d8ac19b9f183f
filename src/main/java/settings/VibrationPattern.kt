/*
 * Reordering entries changes what a saved position means; the alarm test saves position 1,
 * INTERMITTENT, and expects the timings 0, 1000, 1000, 1000, 1000.
 */
package settings

import com.syvetor.phone.finder.by.clap.lostphone.R

/** Vibration patterns of the alarm, saved by ordinal as VIBRATION_POSITION. */
enum class VibrationPattern(override val value: Int) : PatternItem {
    SIMPLE(R.string.vibration_simple),
    INTERMITTENT(R.string.vibration_intermittent),
    LIGHT(R.string.vibration_light),
    MILD(R.string.vibration_mild);

    companion object {
        val DEFAULT = SIMPLE
    }
}
