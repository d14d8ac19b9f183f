/*
 * Runs the sound picker grid and the detail screen it opens from start to finish. PrefsHolder is
 * seeded before the grid is built, so the initial selection and volume come from those values. A
 * row click starts SoundDetailActivity for a result with the row's POSITION. The test builds the
 * detail screen from that exact intent, drives playback on a paused choreographer with a virtual
 * clock, confirms, and hands the result back to the grid through receiveResult. The second test
 * sends a cancelled result straight through CallbackDispatcher to show that nothing is saved.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import app.handlers.CallbackDispatcher
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity
import databinding.SoundSelectBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prefs.PrefsHolder
import sounds.SoundSelectAdapter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SoundActivityTest {
    /**
     * A getter, so each use fetches the main looper's shadow again.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * The generic type is erased, so the cast is unchecked. A row that is not laid out yields
     * null, and the cast then throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun row(grid: SoundActivity, position: Int) =
        grid.binding.rcSound.findViewHolderForAdapterPosition(position) as BindingViewHolder<SoundSelectBinding>

    @Test
    fun pickPreviewAndApplyASound() {
        // Seeded before the activity is built, so row 3 starts selected and the detail volume
        // seekbar starts at 2.
        PrefsHolder.setPrefsValue("SOUND_POSITION", 3)
        PrefsHolder.setPrefsValue("VOLUME", 2)
        val grid = Robolectric.buildActivity(SoundActivity::class.java).setup().get()
        looper.idle()
        assertEquals(10, grid.adapter.itemCount)
        assertTrue(row(grid, 3).binding.imgSound.isSelected)
        assertFalse(row(grid, 1).binding.imgSound.isSelected)

        row(grid, 1).binding.imgSound.performClick()
        // The click does not save anything yet. It only starts the detail screen for a result,
        // carrying the clicked adapter position 1 as POSITION.
        val open = shadowOf(grid).nextStartedActivityForResult.intent
        assertEquals(SoundDetailActivity::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("POSITION", -1))

        // Every default sound's resource URI gets a media entry, so the shadow player can prepare
        // whichever sound the detail screen picks. MediaInfo(300, 0) means a 300 ms duration with
        // no preparation delay.
        for (sound in SoundSelectAdapter.SoundCatalog.defaultSounds()) {
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://${grid.packageName}/${sound.soundRes}"),
                ShadowMediaPlayer.MediaInfo(300, 0)
            )
        }
        // The waves loop while the sound plays: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(SoundDetailActivity::class.java, open).setup()
        val detail = screen.get()
        looper.idle()
        val views = detail.binding
        assertEquals(grid.getString(R.string.cat_meowing), views.soundName.text.toString())
        assertEquals(2, views.seekbarVolume.progress)
        // Prepared: the sound plays and the three waves start 400 ms apart.
        assertTrue(detail.mediaPlayer.isPlaying)
        // The waves start at 0, 400 and 800 ms, so after 900 ms the third one is visible.
        looper.idleFor(Duration.ofMillis(900))
        assertEquals(View.VISIBLE, views.viewWave3.visibility)

        views.playButton.performClick()
        assertFalse(detail.mediaPlayer.isPlaying)
        // Playback is off now. Two seconds of virtual time let the running wave animations end,
        // which leaves viewWave1 invisible.
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(View.INVISIBLE, views.viewWave1.visibility)
        // The choreographer pause is global, so it is lifted before ordinary UI steps continue.
        ShadowChoreographer.setPaused(false)

        // The seekbar value goes straight to the alarm stream volume: progress 5 gives stream
        // volume 5.
        views.seekbarVolume.progress = 5
        val audio = detail.getSystemService(AudioManager::class.java)!!
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM))

        views.imgTick.performClick()
        looper.idle()
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // Pausing, stopping and destroying the detail screen releases its player, which is what
        // puts it in the END state.
        screen.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(detail.mediaPlayer).state)
        // Hands the detail screen's result intent back to the grid, as the system would after the
        // detail finishes.
        shadowOf(grid).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        looper.idle()
        // Only the confirmed result saves anything: position 1 and volume 5 are stored, and the
        // selection moves from row 3 to row 1.
        assertEquals(1, PrefsHolder.prefs.getInt("SOUND_POSITION", -1))
        assertEquals(5, PrefsHolder.prefs.getInt("VOLUME", -1))
        assertTrue(row(grid, 1).binding.imgSound.isSelected)
        assertFalse(row(grid, 3).binding.imgSound.isSelected)
    }

    @Test
    fun aCancelledDetailSavesNothing() {
        PrefsHolder.setPrefsValue("SOUND_POSITION", 4)
        val grid = Robolectric.buildActivity(SoundActivity::class.java).setup().get()
        val data = Intent().putExtra("POSITION", 7).putExtra("VOLUME", 1)
        // RESULT_CANCELED with POSITION 7 and VOLUME 1 in its extras must leave both the stored
        // position and the adapter selection at 4.
        CallbackDispatcher(grid).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, data))
        assertEquals(4, PrefsHolder.prefs.getInt("SOUND_POSITION", -1))
        assertEquals(4, grid.adapter.selectedPosition)
    }
}
