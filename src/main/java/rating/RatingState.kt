/*
 * Plain in-memory fields, all false again in a new process.
 */
package rating

/** Rating flags shared by the settings, rating and find-phone screens for this run of the app. */
object RatingState {
    var isRateClicked = false
    var isRated = false
    var shouldRate = false
}
