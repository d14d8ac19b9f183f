/*
 * Drives MainActivity under Robolectric by clicking its entry views, checking which screen each
 * one starts, and pressing back to step through the rating and exit dialogs. start() builds the
 * activity and then drains the main looper, so posted work has run before a test acts. The
 * back-press counter is kept in the "PREF_NAME" preferences under "NUMBER_BACK". Tests either read
 * that counter or seed it with setBackCount before pressing back. AdState.interHomeEnabled is a
 * global flag, so reset() turns it off after every test and an ad set up in one test cannot reach
 * the next.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.ui.RatingDialog
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG.BlinkBGActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.SettingActivity
import config.AdState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume. The extra idle runs anything
     * those callbacks posted, so views and dialogs have settled before the test touches them.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * commit writes synchronously, so the very next onBackPressed already reads the seeded count.
     */
    private fun setBackCount(activity: MainActivity, count: Int) =
        activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit().putInt("NUMBER_BACK", count).commit()

    /**
     * A missing fragment gives null, and the type check turns that into false instead of a crash.
     */
    private fun ratingShown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("SaveVoiceActivity") is RatingDialog

    /** Presses back; returns whether the exit dialog came up (and closes it with Cancel). */
    private fun backShowsExit(activity: MainActivity): Boolean {
        activity.onBackPressed()
        idle()
        // ShadowDialog keeps the last dialog even after it closes. The isShowing filter stops a
        // stale, dismissed dialog from counting as an exit prompt.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        // A showing dialog without bt_cancel is not the exit dialog, so the answer is false.
        val cancel = dialog.findViewById<View>(R.id.bt_cancel) ?: return false
        cancel.performClick()
        assertFalse(dialog.isShowing)
        return true
    }

    @After
    fun reset() {
        AdState.interHomeEnabled = false
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val activity = start()
        val entries = listOf(
            activity.binding.checkImage to SettingActivity::class.java,
            activity.binding.iconImage to HomeActivity::class.java,
            activity.binding.arrowImage to ToolsFlashlyActivity::class.java,
            activity.binding.actionImage to BlinkBGActivity::class.java,
            activity.binding.badgeImage to InstructActivity::class.java
        )
        // nextStartedActivity removes the intent it returns. Each pass therefore sees only the
        // screen its own view started.
        for ((view, screen) in entries) {
            view.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun anEntryDueAnInterstitialOpensItsScreenAfterTheAd() {
        val activity = start()
        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets a wifi transport, so the device appears connected while the
        // interstitial flag is on.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        AdState.interHomeEnabled = true
        // A last-shown time of zero, together with interHomeEnabled, sets up the case where an ad
        // is due. The click must still end on BlinkBGActivity.
        AdState.lastShownTime = 0L
        activity.binding.actionImage.performClick()
        assertEquals(BlinkBGActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstBackRatesThenBackOffersExit() {
        val activity = start()
        // The counter starts at its default, the first press shows the rating dialog instead of
        // the exit prompt and hides cardView, and the stored count becomes 2.
        activity.onBackPressed()
        idle()
        assertTrue(ratingShown(activity))
        assertEquals(View.GONE, activity.binding.cardView.visibility)
        assertEquals(2, activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).getInt("NUMBER_BACK", 0))
        activity.ratingDialog!!.dismiss()
        idle()

        // The second press shows the exit prompt, which brings cardView back. Cancel closes the
        // prompt without finishing the activity.
        assertTrue(backShowsExit(activity))
        assertEquals(View.VISIBLE, activity.binding.cardView.visibility)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        idle()
        // bt_yes on the exit prompt is the only step in this test that finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_yes)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ratingComesOnlyOnTheCountsOneThreeFiveSeven() {
        val activity = start()
        // With the count at 3, a value on the rating list 1, 3, 5, 7, back shows the rating dialog
        // and not the exit prompt.
        setBackCount(activity, 3)
        assertFalse(backShowsExit(activity))
        assertTrue(ratingShown(activity))
        activity.ratingDialog!!.dismiss()
        idle()
        // At 9, past the last rating count, back shows the exit prompt, and the stored count stays
        // 9 instead of rising.
        setBackCount(activity, 9)
        assertTrue(backShowsExit(activity))
        assertEquals(9, activity.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).getInt("NUMBER_BACK", 0))
    }
}
