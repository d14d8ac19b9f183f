/*
 * Lets one list adapter show both pattern enums by name.
 */
package settings

import androidx.annotation.StringRes

/** A flash or vibration pattern as listed in item_clap_settings: value is its name's string id. */
interface PatternItem {
    @get:StringRes
    val value: Int
}
