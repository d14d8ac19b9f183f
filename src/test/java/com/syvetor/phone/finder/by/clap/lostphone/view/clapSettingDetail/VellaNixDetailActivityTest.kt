/*
 * Exercises the pattern picker, whose IS_FLASH_LIGHT extra picks either flash mode (FLASH_LIGHT
 * keys) or vibration mode (VIBRATION keys). The helpers open the screen, fetch row bindings from
 * the laid-out RecyclerView, and treat a row as marked when its value view is disabled. The tests
 * check that a tap moves the mark, that only the tick button writes the switch and position to
 * prefs and closes the screen, and that closing with back writes nothing.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.clapSettingDetail

import android.content.Intent
import android.os.Looper
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ItemVellaNixBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class VellaNixDetailActivityTest {
    /**
     * The boolean extra alone decides the mode: title, row texts, row count and which prefs keys
     * are read and written.
     */
    private fun open(flash: Boolean): VellaNixDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VellaNixDetailActivity::class.java)
            .putExtra("IS_FLASH_LIGHT", flash)
        return Robolectric.buildActivity(VellaNixDetailActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The looper is idled first so the RecyclerView has laid out its rows. A position with no view
     * holder yields null, which makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    private fun row(screen: VellaNixDetailActivity, position: Int) =
        (screen.also { shadowOf(Looper.getMainLooper()).idle() }.binding.recyclerView.findViewHolderForAdapterPosition(position) as BindingViewHolder<ItemVellaNixBinding>).binding

    /** A marked row is the selected one shown while the switch is on. */
    private fun marked(screen: VellaNixDetailActivity) =
        (0 until screen.binding.recyclerView.adapter!!.itemCount).filter { !row(screen, it).value.isEnabled }

    @Test
    fun pickAndSaveFlashAndVibrationPatterns() {
        // The switch state goes in through putCache and the position through setPrefsValue; the
        // screen must show both, with row 2 as the strobe pattern.
        PrefsHolder.putCache("FLASH_LIGHT", true)
        PrefsHolder.setPrefsValue("FLASH_LIGHT_POSITION", 2)
        val flash = open(true)
        assertEquals(flash.getString(R.string.flashlightTitle), flash.binding.title.text.toString())
        assertTrue(flash.binding.swOnOff.isChecked)
        assertEquals(flash.getString(R.string.flash_strobe), row(flash, 2).value.text.toString())
        assertEquals(listOf(2), marked(flash))

        // Tapping a row only moves the mark; nothing is stored until imgTick writes both the
        // switch and position 1 and finishes.
        row(flash, 1).root.performClick()
        assertEquals(listOf(1), marked(flash))
        flash.binding.imgTick.performClick()
        assertTrue(PrefsHolder.prefs.getBoolean("FLASH_LIGHT", false))
        assertEquals(1, PrefsHolder.prefs.getInt("FLASH_LIGHT_POSITION", -1))
        assertTrue(flash.isFinishing)

        // Position 3 is the last of the vibration list's four rows.
        PrefsHolder.setPrefsValue("VIBRATION_POSITION", 3)
        val vibration = open(false)
        assertEquals(vibration.getString(R.string.vibrationTitle), vibration.binding.title.text.toString())
        assertFalse(vibration.binding.swOnOff.isChecked)
        assertEquals(4, vibration.binding.recyclerView.adapter!!.itemCount)
        // Switched off, no row is marked; switching on marks the saved one.
        assertEquals(emptyList<Int>(), marked(vibration))
        vibration.binding.swOnOff.performClick()
        assertEquals(listOf(3), marked(vibration))
        row(vibration, 0).root.performClick()
        vibration.binding.imgTick.performClick()
        assertTrue(PrefsHolder.prefs.getBoolean("VIBRATION", false))
        assertEquals(0, PrefsHolder.prefs.getInt("VIBRATION_POSITION", -1))
        assertTrue(vibration.isFinishing)
    }

    @Test
    fun closingWithoutTheTickSavesNothing() {
        // After the switch and row are changed, back must leave VIBRATION unset and the position
        // at its earlier value of 1.
        PrefsHolder.setPrefsValue("VIBRATION_POSITION", 1)
        val screen = open(false)
        screen.binding.swOnOff.performClick()
        row(screen, 2).root.performClick()
        screen.binding.imgBack.performClick()
        assertTrue(screen.isFinishing)
        assertFalse(PrefsHolder.prefs.getBoolean("VIBRATION", false))
        assertEquals(1, PrefsHolder.prefs.getInt("VIBRATION_POSITION", -1))
    }
}
