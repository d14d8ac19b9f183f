/*
 * Exposes a language and time zone ID as read-only strings.
 */
package locale

interface LocaleSettings {

    val language: String

    val timeZoneId: String
}
