/*
 * Small helpers for reading typed settings and writing int settings.
 */
package prefs

import android.content.SharedPreferences

/**
 * Reads key with the type of default; default is returned when the key is unset.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.getValue(key: String, default: T): T {
    if (!contains(key)) return default
    // The default's type picks the getter; a value stored with another type throws
    // ClassCastException, and a null default reads the raw value from all.
    return when (default) {
        is Int -> getInt(key, default)
        is Long -> getLong(key, default)
        is Float -> getFloat(key, default)
        is Boolean -> getBoolean(key, default)
        is String -> getString(key, default)
        else -> all[key]
    } as T
}

/** Stores value under the receiver as key. */
fun String.setValue(value: Int) {
    PrefsHolder.setPrefsValue(this, value)
}
