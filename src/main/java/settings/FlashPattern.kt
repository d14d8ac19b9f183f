/*
 * Since the saved value is an ordinal, reordering or inserting entries changes which pattern a
 * saved position means; DEFAULT is the first entry.
 */
package settings

import com.syvetor.phone.finder.by.clap.lostphone.R

/** Torch patterns of the alarm, saved by ordinal as FLASH_LIGHT_POSITION. */
enum class FlashPattern(override val value: Int) : PatternItem {
    SIMPLE(R.string.flash_simple),
    BLINK(R.string.flash_blink),
    STROBE(R.string.flash_strobe);

    companion object {
        val DEFAULT = SIMPLE
    }
}
