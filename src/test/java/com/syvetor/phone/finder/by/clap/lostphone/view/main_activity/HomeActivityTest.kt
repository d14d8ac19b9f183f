/*
 * Checks the home screen. When both grants are present, opening it starts the clap service, and
 * the circle drawable follows the process-wide MainApplication.foregroundState that the service's
 * lifecycle drives. It also checks that the volume bar and duration labels are written to prefs
 * and that the flash and vibration rows open the pattern screen with the matching extra. Without
 * the notification grant the circle opens the permission guide, and without the microphone nothing
 * starts until the circle is tapped after granting.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.Manifest
import android.graphics.Color
import android.os.Looper
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.ClapCounterService
import com.syvetor.phone.finder.by.clap.lostphone.view.clapSettingDetail.VellaNixDetailActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun noServiceYet() {
        // The detection state is process-wide: start each test with the service not running.
        MainApplication.foregroundState.value = false
    }

    @Test
    fun findPhoneScreen() {
        // With both grants present, opening the screen starts the service right away, with no
        // permission step.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Opening starts the clap service; once it runs the circle shows detection on.
        val start = shadowOf(app).nextStartedService
        assertEquals(ClapCounterService::class.java.name, start.component!!.className)
        // Creating the service from the captured intent switches the shared state on; destroy()
        // must switch the circle back to ic_circle.
        val service = Robolectric.buildService(ClapCounterService::class.java, start).create()
        idle()
        assertEquals(R.drawable.ic_circle_on, shadowOf(home.binding.imgCircle.drawable).createdFromResId)
        assertEquals(home.getString(R.string.tapToActiveTitle), home.binding.txtActive.text.toString())
        service.destroy()
        idle()
        assertEquals(R.drawable.ic_circle, shadowOf(home.binding.imgCircle.drawable).createdFromResId)

        // A mini sound opens the sound screen.
        home.binding.rcSound.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<android.view.View>(R.id.imgSound)!!.performClick()
        assertEquals(SoundActivity::class.java.name,
            shadowOf(home).nextStartedActivityForResult.intent.component!!.className)

        // The progress value is stored unchanged under VOLUME.
        home.binding.seekbarVolume.progress = 2
        assertEquals(2, PrefsHolder.prefs.getInt("VOLUME", -1))

        // Each duration is saved for the alarm and takes the highlight.
        home.textViews.forEachIndexed { index, view ->
            view.performClick()
            assertEquals(index, PrefsHolder.prefs.getInt("TIME_SOUND", -1))
            assertEquals(DurationType.values()[index], DurationType.getInstance())
            home.textViews.forEach { other -> assertEquals(if (other === view) Color.WHITE else Color.GRAY, other.currentTextColor) }
        }

        // Each switch (or its row) opens its pattern screen.
        for ((row, flash) in listOf(home.binding.viewSWFlash to true, home.binding.viewSWVibra to false)) {
            row.performClick()
            val open = shadowOf(home).nextStartedActivity
            assertEquals(VellaNixDetailActivity::class.java.name, open.component!!.className)
            assertEquals(flash, open.getBooleanExtra("IS_FLASH_LIGHT", !flash))
        }
    }

    @Test
    fun withoutTheNotificationGrantTheCircleOpensThePermissionGuide() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.binding.imgCircle.performClick()
        assertEquals(PermissionDetailActivity::class.java.name,
            shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
        // Opening the guide must not mark the home tutorial as passed.
        assertFalse(PrefsHolder.prefs.getBoolean("PASS_TUTORIAL_HOME", false))
    }

    @Test
    fun theSavedDurationIsHighlightedAndAGrantedTapStartsDetection() {
        // Stored value 3 must highlight txt2m and leave txt15s grey when the screen opens.
        PrefsHolder.setPrefsValue("TIME_SOUND", 3)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        assertEquals(Color.WHITE, home.binding.txt2m.currentTextColor)
        assertEquals(Color.GRAY, home.binding.txt15s.currentTextColor)
        // Without the microphone nothing is started; once granted, the circle starts detection.
        assertEquals(null, shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        home.binding.imgCircle.performClick()
        // After the grant, tapping the circle starts the service and records the tutorial as
        // passed.
        assertEquals(ClapCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(PrefsHolder.prefs.getBoolean("PASS_TUTORIAL_HOME", false))
    }
}
