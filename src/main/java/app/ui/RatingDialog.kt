/*
 * Shows a non-cancelable dialog where the user picks one to five stars and then either rates or
 * skips. When the binding is created, the dialog asks the Play review manager for a review flow,
 * and ReviewFlowListener later stores the result in reviewInfo. Star clicks update selectedStars
 * and hasSelectedStars and redraw the stars, image and texts for that choice. The rate button
 * reads selectedStars, saves the rating and launches the in-app review for five stars. Both text
 * buttons pass the negation of ratingFlowStarted to the optional listener and dismiss the dialog.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import app.ads3.setSingleClickListener
import app.ui2.BaseDialogFragment

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.j0_2
import com.syvetor.phone.finder.by.clap.lostphone.R

import databinding.RatingDialogBinding

import prefs.setValue

class RatingDialog(private val activity: Context, private val listener: ToggleListener?) :
    BaseDialogFragment<RatingDialogBinding>() {



    /**
     * Zero-based star index that starts at 4, so tapping rate before any star click saves a rating
     * of 5.
     */
    private var selectedStars = 4
    /**
     * Set on the first star click, so tapping the fifth star first still updates the UI even
     * though it already matches the initial index 4.
     */
    private var hasSelectedStars = false
    var ratingFlowStarted = false
    lateinit var reviewManager: ReviewManager
    /**
     * Stays null until the review-flow request succeeds; if it is still null when five stars are
     * submitted, no review is launched.
     */
    var reviewInfo: ReviewInfo? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RatingDialogBinding {
        return RatingDialogBinding.inflate(inflater, container, false)
    }


    override fun onBindingCreated() {
        // With cancelling off, the dialog closes through the dismiss calls in the two text
        // buttons' handlers.
        isCancelable = false

        reviewManager = ReviewManagerFactory.create(requireContext())
        val requestFlow: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        // The request runs asynchronously and starts as soon as the dialog opens, so reviewInfo
        // can be ready by the time rate is tapped.
        requestFlow.addOnCompleteListener(ReviewFlowListener(this))

        val starButtons = arrayOf(
            binding.imgStar1,
            binding.imgStar2,
            binding.imgStar3,
            binding.imgStar4,
            binding.img5Star
        )

        // The index is both the star's position, 0 to 4, and the index into every lookup list
        // below.
        for ((currentStarIndex, starButton) in starButtons.withIndex()) {
            starButton.setSingleClickListener {
                // Tapping the star that is already selected does nothing after the first
                // selection.
                if (selectedStars != currentStarIndex || !hasSelectedStars) {
                    selectedStars = currentStarIndex
                    hasSelectedStars = true

                    binding.txtMaybe.visibility = View.VISIBLE
                    binding.txtOhno.visibility = View.VISIBLE
                    binding.txtRateUs.text = resources.getText(R.string.rate)

                    // Index 0 is the filled drawable and index 1 is the empty one.
                    val images = listOf(R.drawable.star_fill, R.drawable.star_none)
                    // Each of these lists has five entries, one per star index. For example, index
                    // 2 (three stars) uses ic_rate_app2, oh_no and title_rate_one.
                    val imgStatus = listOf(
                        R.drawable.ic_rate_app1,
                        R.drawable.ic_rate_app2,
                        R.drawable.ic_rate_app2,
                        R.drawable.ic_rate_app4,
                        R.drawable.ic_rate_app5
                    )
                    val title = listOf(
                        R.string.title_rate_no,
                        R.string.oh_no,
                        R.string.oh_no,
                        R.string.title_rate_we_love,
                        R.string.title_rate_we_love
                    )
                    val des = listOf(
                        R.string.title_rate_one,
                        R.string.title_rate_one,
                        R.string.title_rate_one,
                        R.string.title_rate_four,
                        R.string.title_rate_four
                    )
                    val starViews = listOf(
                        binding.imgStar1,
                        binding.imgStar2,
                        binding.imgStar3,
                        binding.imgStar4,
                        binding.img5Star
                    )
                    // Stars up to the selected one are filled, the rest are empty
                    for (i in starViews.indices) {
                        // For example, tapping the third star (index 2) fills stars 0 to 2 and
                        // empties stars 3 and 4.
                        val drawableIndex = if (i <= currentStarIndex) {
                            0
                        } else {
                            1
                        }
                        starViews[i].setImageResource(images[drawableIndex])
                    }
                    binding.imgStatus.setImageResource(imgStatus[currentStarIndex])
                    val titleText = requireActivity().resources.getText(title[currentStarIndex])
                    binding.txtOhno.text = titleText
                    val status = requireActivity().resources.getText(des[currentStarIndex])
                    binding.txtDes.text = status
                    // A fresh array is checked on every click, so the animation always runs
                    if (!BooleanArray(starButtons.size)[currentStarIndex]) {
                        // Zooms out when the star is at normal scale and zooms in otherwise.
                        if (starButton.scaleX == 1f && starButton.scaleY == 1f) {
                            starButton.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.zoom_out
                                )
                            )
                        } else
                            (starButton.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.zoom_in
                                )
                            ))
                    }
                }
            }
        }

        binding.txtMaybe.setSingleClickListener {
            listener?.onEnabledChanged(!ratingFlowStarted)
            dismiss()
        }

        binding.txtRateUs.setSingleClickListener {
            // The rated flag is written for every rating before any branching.
            activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("rated", true)
                .apply()

            // Star index is zero-based
            val rating = selectedStars + 1

            // Only a five-star rating launches the in-app review; lower ratings get a thank-you
            // toast instead.
            if (rating == 5) {

                reviewInfo?.let {
                    val manager = reviewManager
                    val flow = manager.launchReviewFlow(requireActivity(), it)
                    flow.addOnCompleteListener(j0_2(this, 1))
                }

                "RATE".setValue(rating)
                dismiss()
            } else {
                "RATE".setValue(rating)
                Toast.makeText(activity, getString(R.string.Thank_you), Toast.LENGTH_SHORT).show()

                dismiss()
            }
            // Runs after dismiss() in both branches, so the listener is told after the dialog has
            // been asked to close.
            listener?.onStateChanged(!ratingFlowStarted)
        }
    }

    companion object {
        const val INITIAL_STAR_INDEX = 0
    }
}
