/*
 * Covers the favourite-sound picker, binding rows straight through the adapter instead of through
 * RecyclerView layout. Tapping a sound selects it and plays a preview, and tapping the same one
 * again drops it and releases the player. The icon accepts exactly three picks: it saves the first
 * as SOUND_POSITION and all of them in order as a comma list, opens MainActivity and finishes.
 * With fewer picks it shows the select-three hint, and only once when taps repeat.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.os.Looper
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.FavoriteSoundBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FavoriteSoundActivityTest {

    private fun start() = Robolectric.buildActivity(FavoriteSoundActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Each call makes and binds a new view type 0 holder, so any position can be tapped without
     * the row being laid out or visible.
     */
    private fun tapSound(activity: FavoriteSoundActivity, position: Int) {
        val list = activity.binding.itemList
        val adapter = list.adapter!!
        @Suppress("UNCHECKED_CAST")
        val holder = adapter.createViewHolder(list, 0) as BindingViewHolder<FavoriteSoundBinding>
        adapter.bindViewHolder(holder, position)
        holder.binding.imgSound.performClick()
    }

    private fun tick(activity: FavoriteSoundActivity) {
        activity.binding.icon.performClick()
        // Three virtual seconds are idled so the delayed work posted by the icon tap has run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun twoSoundsGiveTheHintAndThreeSaveThePicksAndOpenTheMenu() {
        val activity = start()
        tapSound(activity, 4)
        tapSound(activity, 1)
        tick(activity)
        assertEquals(activity.getString(R.string.select_las_3_sounds), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        tapSound(activity, 7)
        tick(activity)
        // With picks 4, 1 and 7, the first becomes SOUND_POSITION and the list keeps tap order:
        // "4,1,7".
        assertEquals(4, PrefsHolder.prefs.getInt("SOUND_POSITION", -1))
        assertEquals("4,1,7", PrefsHolder.prefs.getString("FAVORITE_SOUND_POSITION", null))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapPreviewsTheSoundAndASecondTapDropsIt() {
        val activity = start()
        // Each raw sound is registered with a 500 ms duration and no preparation delay, so the
        // shadow player can prepare and start the previews.
        for (raw in listOf(R.raw.melody, R.raw.dog, R.raw.party_horn)) {
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://${activity.packageName}/$raw"),
                ShadowMediaPlayer.MediaInfo(500, 0)
            )
        }
        tapSound(activity, 0)
        assertTrue(activity.adapter.player!!.isPlaying)
        tapSound(activity, 2)
        // A second tap on the same row deselects it and the player becomes null; only 0 and 3 stay
        // picked, and two picks still give the hint.
        tapSound(activity, 2)
        assertNull(activity.adapter.player)
        tapSound(activity, 3)
        assertTrue(activity.adapter.player!!.isPlaying)
        assertEquals(listOf(0, 3), activity.soundIds)
        tick(activity)
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.select_las_3_sounds), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun repeatedTicksShowOneHint() {
        val activity = start()
        // A first icon tap, then a second one 2 s later followed by 3 s of idling, must still
        // leave a single toast.
        activity.binding.icon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tick(activity)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
