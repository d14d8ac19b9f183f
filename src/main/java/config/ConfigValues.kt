package config

object ConfigValues {
    /** The minimum interval between remote config fetches, in seconds. */
    const val index = 3600
}
