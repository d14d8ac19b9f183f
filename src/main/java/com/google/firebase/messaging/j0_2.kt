/*
 * Completion listener for the review flow that only logs whether the task succeeded, tagged with
 * the RatingDialog's class name.
 */
package com.google.firebase.messaging

import android.util.Log
import app.ui.RatingDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// The app's completion listener for the in-app review flow (RatingDialog, action 1), kept in
// this package under its merged-lambda name.
class j0_2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // Any other action value leaves the completion unhandled.
        if (action == 1) {
            // The review API does not say whether a review was written, only that the flow ended.
            Log.d((target as RatingDialog).javaClass.simpleName, "review flow finished: ${task.isSuccessful}")
        }
    }
}
