/*
 * Small View, ViewPropertyAnimator and Context helpers. show and hide switch visibility and
 * enabled state together; animateWithCompletion attaches an end callback and returns the animator
 * for chaining; hasPermissions checks a set of runtime permissions in one call.
 */
package app.ads3

import android.animation.Animator
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat

/**
 * Visibility and enabled state change together, so a hidden view also ignores input.
 */
fun View.show() {
    this.visibility = View.VISIBLE
    this.isEnabled = true
}

fun View.hide() {
    // GONE also frees the view's space in the layout, unlike INVISIBLE.
    this.visibility = View.GONE
    this.isEnabled = false
}

fun ViewPropertyAnimator.animateWithCompletion(
    completion: (Animator) -> Unit, // Callback function with Animator parameter
): ViewPropertyAnimator {
    // Add an AnimatorListener to handle the animation end event
    this.setListener(object : Animator.AnimatorListener {
        // Start, cancel and repeat need no action; only the end is reported.
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            // Invoke the completion callback when animation ends
            completion(animation)
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    })
    // The same animator is returned so calls can be chained.
    return this
}

fun Context.hasPermissions(permissions: Array<String>): Boolean {
    // True only if every permission is granted; an empty array gives true.
    return permissions.all {
        // all stops at the first permission that is not granted, so a denied second entry skips
        // checking the rest.
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}
