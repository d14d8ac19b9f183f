/*
 * Saves the ReviewInfo from a successful review-flow request into the dialog; a failed request
 * leaves reviewInfo null.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class ReviewFlowListener (private val dialog: RatingDialog) : OnCompleteListener<ReviewInfo> {



    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            dialog.reviewInfo = task.getResult()
        }
    }
}
