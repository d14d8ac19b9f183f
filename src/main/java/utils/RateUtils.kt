/*
 * Reads the same "data" file PrefsHolder uses, with false for an unset key.
 */
package utils

import android.content.Context

object RateUtils {
    /** True once the rating dialog's rate button has been pressed (the "rated" flag it writes). */
    @JvmStatic
    fun isRated(context: Context): Boolean =
        context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)
}
