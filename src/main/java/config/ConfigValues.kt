/*
 * Holds one compile-time constant, inlined wherever it is read.
 */
package config

object ConfigValues {
    /** The minimum interval between remote config fetches, in seconds. */
    const val MIN_FETCH_INTERVAL_SECONDS = 3600
}
