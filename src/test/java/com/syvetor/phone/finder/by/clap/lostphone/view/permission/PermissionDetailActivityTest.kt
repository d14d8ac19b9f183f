/*
 * Covers the two-step permission screen, where nameText asks for the microphone and then emailText
 * asks for notifications. Both steps act only while notifySwitch is on, and a grant on the first
 * step moves the enabled state to the second. When a rationale is due, a RecordPermissionDialog
 * appears instead of a system request, and its button opens the app's settings page. The step
 * highlight repeats, so frames are paused for every test and pass() moves the virtual clock
 * forward by whole seconds. The flash and vibration switches save preferences as soon as they
 * change.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.permission

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.syvetor.phone.finder.by.clap.lostphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import prefs.PrefsHolder
import ui.permission.RecordPermissionDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionDetailActivityTest {

    // The step highlight repeats while it lasts: frames run only as the clock moves.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * The choreographer pause is global state, so it is lifted after each test to keep it from
     * reaching others.
     */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    private fun start() = Robolectric.buildActivity(PermissionDetailActivity::class.java).setup().get()

    /**
     * idleFor runs every main-looper task that falls due within the given span, with no real
     * waiting.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun microphoneStepThenNotificationStepThenClosesWithOk() {
        val activity = start()
        val b = activity.binding
        assertTrue(b.nameText.isEnabled)
        assertFalse(b.emailText.isEnabled)

        // A user tap turning the switch on leads, three seconds later, to a toast pointing at step
        // 1.
        tap(b.notifySwitch)
        pass(3)
        assertEquals(activity.getString(R.string.click_step_1_record_button_to_grant_permission),
            ShadowToast.getTextOfLatestToast())
        b.nameText.performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked(activity))
        answer(activity, true)
        // Granting the microphone disables step 1 and enables step 2. It also resets notifySwitch
        // to off and sets the title to the notification one.
        assertFalse(b.nameText.isEnabled)
        assertTrue(b.emailText.isEnabled)
        assertFalse(b.notifySwitch.isChecked)
        assertEquals(activity.getString(R.string.notification_title), b.versionText.text)

        // A programmatic change is enough here, because only the step click reads whether the
        // switch is on.
        b.notifySwitch.isChecked = true
        b.emailText.performClick()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked(activity))
        answer(activity, true)
        // When both permissions are granted, the screen finishes with RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun whenARationaleIsDueTheDialogsAllowOpensTheAppSettingsPage() {
        val activity = start()
        // With a rationale due for RECORD_AUDIO, the step shows the dialog instead of asking the
        // system, so asked stays null.
        shadowOf(activity.packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        activity.binding.notifySwitch.isChecked = true
        activity.binding.nameText.performClick()
        pass(1)
        assertNull(asked(activity))
        val dialog = activity.supportFragmentManager.fragments.single() as RecordPermissionDialog

        // This click opens the app details settings page for this package's URI and removes the
        // dialog.
        dialog.binding.subtitleGradient.performClick()
        pass(1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        assertEquals("package:${activity.packageName}", next.data.toString())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun whileTheSwitchIsOffAStepOnlyHintsAndFlashAndVibrationSwitchesSaveTheirPrefs() {
        // Notifications already allowed: the microphone step still stands.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Notifications are already granted, but the screen does not finish, because the
        // microphone step is still open.
        val activity = start()
        assertFalse(activity.isFinishing)
        val b = activity.binding
        // With notifySwitch off, the step click only shows the on_switch_first hint after a delay
        // and never requests anything.
        b.nameText.performClick()
        pass(3)
        assertNull(asked(activity))
        assertEquals(activity.getString(R.string.on_switch_first), ShadowToast.getTextOfLatestToast())

        b.locationSwitch.isChecked = true
        // Switching vibration on and then off leaves VIBRATION false, which shows that each change
        // is written.
        b.vibrateSwitch.isChecked = true
        b.vibrateSwitch.isChecked = false
        assertTrue(PrefsHolder.prefs.getBoolean("FLASH_LIGHT", false))
        assertFalse(PrefsHolder.prefs.getBoolean("VIBRATION", true))
    }
}
