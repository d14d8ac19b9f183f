/*
 * Pairs each offered language with the number stored for it and the locale tag applied, and keeps
 * the one in use in a process-wide current.
 */
package model

import java.util.Locale

/**
 * The languages the app offers. [id] is what APP_LANGUAGE stores, [code] the locale tag applied.
 */
enum class Language(val id: Int, val code: String) {
    ENGLISH(0, "en"),
    HINDI(1, "hi"),
    SPANISH(2, "es"),
    FRENCH(3, "fr"),
    PORTUGUESE(4, "pt"),
    GERMAN(5, "de"),
    /**
     * Changing an id changes which language a saved APP_LANGUAGE value means.
     */
    INDONESIAN(6, "in");

    /** The language's name in its own language, e.g. "Español". */
    val displayName: String
        get() = Locale(code).let { it.getDisplayLanguage(it) }
            .replaceFirstChar { it.titlecase(Locale(code)) }

    companion object {
        /**
         * The starting value of current before any saved choice is read.
         */
        val DEFAULT: Language = ENGLISH

        /** The language in use; MainApplication sets it from APP_LANGUAGE, the language screen on confirm. */
        var current: Language = DEFAULT

        /** The locale tag every screen applies in attachBaseContext. */
        val preferredLocale: String
            get() = current.code
    }
}
