/*
 * Checks the permission screen, where two switches each ask the system for one runtime permission
 * and a button leads onward. The shared helpers tap, asked and answer simulate a user press, read
 * the request, and reply as the system dialog would. The action button text follows whether the
 * microphone permission is granted. Continuing opens FavoriteSoundActivity on the first run. Once
 * the "KEY_OPEN_FIRST_CLICK4" flag is set in the package-named preferences, labelText opens
 * MainActivity instead. Permissions granted elsewhere are picked up again when the screen resumes.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.permission

import android.Manifest
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.FavoriteSoundActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun switchesAskTheSystemAndContinueOpensFavouriteSoundsTheFirstTime() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val b = activity.binding
        val without = activity.getString(R.string.continue_without_per)
        assertEquals(without, b.actionButton.text)

        // The tap helper marks the switch as pressed, because the listeners ignore programmatic
        // changes.
        tap(b.secondarySwitch)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked(activity))
        // A denial turns the switch back off and leaves the label disabled and the button text
        // unchanged.
        answer(activity, false)
        assertFalse(b.secondarySwitch.isChecked)
        assertFalse(b.labelText.isEnabled)
        assertEquals(without, b.actionButton.text)

        tap(b.secondarySwitch)
        // A grant keeps the switch on, enables labelText and changes the button to continue.
        answer(activity, true)
        assertTrue(b.secondarySwitch.isChecked)
        assertTrue(b.labelText.isEnabled)
        assertEquals(activity.getString(R.string.txt_continue), b.actionButton.text)

        tap(b.primarySwitch)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked(activity))
        answer(activity, true)
        assertTrue(b.primarySwitch.isChecked)

        // With the first-run flag unset, continuing opens FavoriteSoundActivity and closes this
        // screen.
        b.actionButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FavoriteSoundActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionsGrantedElsewhereShowOnReturnAndContinueLaterOpensTheMainMenu() {
        val app = RuntimeEnvironment.getApplication()
        // These preferences are named after the package. Setting the flag makes this run count as
        // a later one.
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("KEY_OPEN_FIRST_CLICK4", true).commit()
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val b = controller.get().binding
        assertFalse(b.secondarySwitch.isChecked)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A pause followed by a resume makes the screen re-read the granted permissions and
        // re-check the matching switch.
        controller.pause().resume()
        assertTrue(b.secondarySwitch.isChecked)
        assertFalse(b.primarySwitch.isChecked)

        // The path to MainActivity goes through labelText here, not actionButton.
        b.labelText.performClick()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
