/*
 * Adds setSingleClickListener to any View, wrapping a plain lambda in a DebouncedClickListener
 * subclass.
 */
package app.ads3

import android.view.View

fun View.setSingleClickListener(onSingleClicks: (View) -> Unit) {
    // Replaces any existing click listener; each call gets its own debounce timer.
    setOnClickListener(object : DebouncedClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view is replaced by the receiver.
            onSingleClicks(v ?: this@setSingleClickListener)
        }
    })
}
