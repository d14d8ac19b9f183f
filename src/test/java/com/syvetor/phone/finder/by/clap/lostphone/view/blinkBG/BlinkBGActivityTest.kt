/*
 * Checks the blinking-background screen under Robolectric by starting it, draining the main looper
 * and reading the preview colour from the right icon's ColorDrawable. The first test moves the
 * virtual clock to watch the preview alternate between black and the default orange. It also
 * checks that the speed and brightness bars change the delay, window brightness and labels, and
 * that the icons toggle the full-screen view. The second test goes through the colour picker
 * dialog and checks that only Apply writes the colour to prefs, where a newly started activity
 * picks it up.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.blinkBG

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BlinkBGActivityTest {

    /**
     * setup() drives create, start and resume, and the idle() after it runs any tasks those steps
     * posted, so the first assertions see the settled initial state.
     */
    private fun start() = Robolectric.buildActivity(BlinkBGActivity::class.java).setup().get()
        .also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast throws if the background is not a ColorDrawable, so every colour check also asserts
     * the drawable type.
     */
    private fun background(activity: BlinkBGActivity) =
        (activity.binding.rightIcon.background as ColorDrawable).color

    /** Opens the picker, touches the hue bar near its middle (a cyan hue) and presses [button]. */
    private fun pickColour(activity: BlinkBGActivity, button: Int) {
        activity.binding.confirmButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val hue = dialog.findViewById<View>(R.id.imgHue)!!
        val t = SystemClock.uptimeMillis()
        // x = 5 sits at the left edge and half the measured height picks the bar's middle; the
        // Apply test expects the resulting hue to be about 180 degrees, give or take 10.
        hue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, hue.measuredHeight / 2f, 0))
        dialog.findViewById<View>(button)!!.performClick()
        // Both Cancel and Apply must close the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun previewBlinksAtTheSpeedBarsPaceAndTheControlsWork() {
        val activity = start()
        val orange = Color.parseColor("#FFB648")
        assertEquals("80%", activity.binding.subtitleText.text.toString())
        assertEquals(0.8f, activity.window.attributes.screenBrightness, 0.001f)
        assertEquals("5", activity.binding.footerText.text.toString())

        activity.binding.titleText.performClick()
        idle()
        assertEquals(Color.BLACK, background(activity))
        // At the default pace, 180 ms after the start the preview has switched from black to
        // orange.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(180))
        assertEquals(orange, background(activity))

        // Progress 9 gives a 30 ms delay and the label "10", one above the progress, just as the
        // default label "5" is. The toggle already queued still fires after the old 180 ms, and
        // only the toggle after it uses 30 ms.
        activity.binding.brightnessSeekBar.progress = 9
        assertEquals(30L, activity.blinkDelayMs)
        assertEquals("10", activity.binding.footerText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(180))
        assertEquals(Color.BLACK, background(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        assertEquals(orange, background(activity))

        // The progress is read as a percentage: 35 becomes a screenBrightness of 0.35 and the
        // label "35%".
        activity.binding.volumeSeekBar.progress = 35
        assertEquals(0.35f, activity.window.attributes.screenBrightness, 0.001f)
        assertEquals("35%", activity.binding.subtitleText.text.toString())

        // iconImage hides the controls and shows leftIcon, and leftIcon restores exactly the
        // earlier visibilities.
        activity.binding.iconImage.performClick()
        assertEquals(View.GONE, activity.binding.contentScroll.visibility)
        assertEquals(View.GONE, activity.binding.switchLayout.visibility)
        assertEquals(View.GONE, activity.binding.iconImage.visibility)
        assertEquals(View.VISIBLE, activity.binding.leftIcon.visibility)
        activity.binding.leftIcon.performClick()
        assertEquals(View.VISIBLE, activity.binding.contentScroll.visibility)
        assertEquals(View.VISIBLE, activity.binding.switchLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.iconImage.visibility)
        assertEquals(View.GONE, activity.binding.leftIcon.visibility)

        activity.binding.switchLayout.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickerApplySavesTheNewColourAndCancelKeepsTheOld() {
        val activity = start()
        // Cancel must leave both the in-memory colour and prefs untouched, and the key must not
        // even be created.
        pickColour(activity, R.id.tv_cancel)
        assertEquals("#FFB648", activity.currentColor)
        assertFalse(PrefsHolder.prefs.contains("color_blink_background"))

        pickColour(activity, R.id.tv_apply)
        val saved = PrefsHolder.prefs.getString("color_blink_background", null)!!
        // The saved value must be '#' followed by six upper-case hex digits; it is also passed as
        // the failure message.
        assertTrue(saved, Regex("#[0-9A-F]{6}").matches(saved))
        val hsv = FloatArray(3).also { Color.colorToHSV(Color.parseColor(saved), it) }
        assertEquals(180f, hsv[0], 10f)
        assertEquals(saved, activity.currentColor)
        assertEquals(Color.parseColor(saved), background(activity))

        // A second, fresh activity must paint the preview from the stored pref.
        assertEquals(Color.parseColor(saved), background(start()))
    }
}
