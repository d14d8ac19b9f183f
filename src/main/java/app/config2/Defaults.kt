/*
 * Holds DEFAULT_VALUE, a zero integer constant other code can share.
 */
package app.config2

object Defaults {
    const val DEFAULT_VALUE = 0
}
