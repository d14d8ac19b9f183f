/*
 * Gives the whole app one named SharedPreferences file and small writers for it; every write uses
 * apply, so readers see it at once and disk follows later.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication

/**
 * The app's settings store, opened from the application context that MainApplication.onCreate
 * keeps; it is looked up on each use, so it is valid from Application.onCreate on.
 */
object PrefsHolder {
    const val PREFS_NAME = "data"

    /**
     * Android caches the instance per name, so each call returns the same shared object.
     */
    val prefs: SharedPreferences
        get() = MainApplication.CONTEXT.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        get() = prefs

    fun setPrefsValue(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * Int, Long, Float and Boolean keep their types; any other value, such as a Double, is stored
     * as its toString text.
     */
    fun putCache(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
