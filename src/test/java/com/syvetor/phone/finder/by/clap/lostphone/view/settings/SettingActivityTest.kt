/*
 * Tests the settings screen's buttons: language, rating, share, feedback, privacy policy and back.
 * openRating shows the "rate" dialog and then swaps in a recording fake review manager and its
 * review info. Because the swap happens after the click, the dialog must already exist, and launch
 * counts come from the fake. Rating results go to PrefsHolder: "rated", "RATE" and
 * RatingState.isRated. Once "rated" is set, the rate button shows only a toast.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.ui.RatingDialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PrefsHolder
import rating.RatingState

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * Counts how often the review flow is launched, while still returning the fake's own task.
     */
    private class RecordingReviewManager(context: Context) : FakeReviewManager(context) {
        var launches = 0
        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
            launches++
            return super.launchReviewFlow(activity, reviewInfo)
        }
    }

    private fun start(): SettingActivity =
        Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the dialog together with the recorder, so tests can click the dialog's views and
     * check how often the review flow was launched.
     */
    private fun openRating(activity: SettingActivity): Pair<RatingDialog, RecordingReviewManager> {
        activity.binding.btnRateUs.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("rate") as RatingDialog
        val review = RecordingReviewManager(activity)
        dialog.reviewManager = review
        // The fake's task is already complete, so result is available without waiting.
        dialog.reviewInfo = review.requestReviewFlow().result
        return dialog to review
    }

    private fun rated() = PrefsHolder.prefs.getBoolean("rated", false)

    @Test
    fun languageOpensTheLanguageScreenMarkedFromSettings() {
        val activity = start()
        activity.binding.btnLanguage.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_FROM_SETTINGS", false))
    }

    @Test
    fun fiveStarsAskForTheReviewFlow() {
        val activity = start()
        val (dialog, review) = openRating(activity)
        // Confirming without tapping a star uses five stars, and only five stars launch the review
        // flow, store RATE 5 and close the dialog.
        dialog.binding.txtRateUs.performClick()
        idle()
        assertEquals(1, review.launches)
        assertTrue(rated())
        assertEquals(5, PrefsHolder.prefs.getInt("RATE", 0))
        assertTrue(RatingState.isRated)
        assertNull(activity.supportFragmentManager.findFragmentByTag("rate"))
    }

    @Test
    fun fewerStarsThankTheUserAndFillOnlyTheChosenStars() {
        val activity = start()
        val (dialog, review) = openRating(activity)
        // Choosing star 3 fills stars one to three and empties four and five, going by the
        // drawables' source resources, and shows the oh_no text.
        dialog.binding.imgStar3.performClick()
        val stars = listOf(dialog.binding.imgStar1, dialog.binding.imgStar2, dialog.binding.imgStar3,
            dialog.binding.imgStar4, dialog.binding.img5Star)
        assertEquals(listOf(R.drawable.star_fill, R.drawable.star_fill, R.drawable.star_fill,
            R.drawable.star_none, R.drawable.star_none),
            stars.map { shadowOf(it.drawable).createdFromResId })
        assertEquals(activity.getString(R.string.oh_no), dialog.binding.txtOhno.text.toString())
        // Below five stars, confirming skips the review flow, stores the chosen count (3 here) and
        // shows a thank-you toast.
        dialog.binding.txtRateUs.performClick()
        idle()
        assertEquals(0, review.launches)
        assertEquals(3, PrefsHolder.prefs.getInt("RATE", 0))
        assertEquals(activity.getString(R.string.Thank_you), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onceRatedRateOnlySaysSo() {
        // Seeded before launch, so the button never opens the dialog.
        PrefsHolder.prefs.edit().putBoolean("rated", true).commit()
        val activity = start()
        activity.binding.btnRateUs.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("rate"))
        assertEquals(activity.getString(R.string.string_you_rated), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun maybeLaterClosesWithoutRating() {
        val activity = start()
        val (dialog, review) = openRating(activity)
        // Maybe later closes the dialog with the rated flag still false and no review launch.
        dialog.binding.txtMaybe.performClick()
        idle()
        assertFalse(rated())
        assertEquals(0, review.launches)
        assertNull(activity.supportFragmentManager.findFragmentByTag("rate"))
    }

    @Test
    fun shareFeedbackPolicyAndBack() {
        val activity = start()
        val shadow = shadowOf(activity)
        activity.binding.btnShare.performClick()
        // Share and feedback go through a chooser, so the real intent sits in EXTRA_INTENT. The
        // share text ends with this package's id.
        val share = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=" + activity.packageName))

        activity.binding.btnFeedback.performClick()
        val mail = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(activity.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        activity.binding.btnPrivacyPolicy.performClick()
        // The privacy policy opens directly as an https view intent, with no chooser.
        val policy = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https", policy.data!!.scheme)

        activity.binding.imgBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
