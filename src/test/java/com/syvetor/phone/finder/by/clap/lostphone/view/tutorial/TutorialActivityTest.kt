/*
 * Walks the three-page tutorial pager, where the indicator images view1 to view3 and the page
 * title follow the current page. tvGetStart shows next and moves forward until the last page,
 * where it shows start and opens PermissionActivity. Page changes are posted, so idle() moves
 * virtual time by one second after each action.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.tutorial

import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionActivity
import adapters.TutorialAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    /**
     * One second of virtual time is enough for posted page changes and their callbacks to finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * An indicator counts as selected when its drawable was created from ic_view_select.
     */
    private fun selected(activity: TutorialActivity): List<Boolean> = activity.binding.run {
        listOf(view1, view2, view3).map { iv: ImageView ->
            shadowOf(iv.drawable).createdFromResId == R.drawable.ic_view_select
        }
    }

    private fun shownTitle(activity: TutorialActivity): CharSequence {
        val pager = activity.binding.viewPager2
        // ViewPager2's first child is its internal RecyclerView, and the shown page's holder is
        // found at currentItem.
        val list = pager.getChildAt(0) as RecyclerView
        val holder = list.findViewHolderForAdapterPosition(pager.currentItem)!!
        return (holder as TutorialAdapter.TutorialViewHolder).binding.tvTitle.text
    }

    @Test
    fun threePagesWithIndicatorsThenStartOpensThePermissionScreen() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        idle()
        val button = activity.binding.tvGetStart
        assertEquals(3, activity.binding.viewPager2.adapter!!.itemCount)
        assertEquals(listOf(true, false, false), selected(activity))
        assertEquals(activity.getString(R.string.txt_clap), shownTitle(activity))
        assertEquals(activity.getString(R.string.next), button.text)

        // The button only moves forward a page here, and the second indicator takes the selection.
        button.performClick(); idle()
        assertEquals(listOf(false, true, false), selected(activity))
        assertEquals(activity.getString(R.string.txt_Flashlight), shownTitle(activity))

        activity.binding.viewPager2.currentItem = 2 // a swipe
        idle()
        assertEquals(listOf(false, false, true), selected(activity))
        assertEquals(activity.getString(R.string.txt_what), shownTitle(activity))
        assertEquals(activity.getString(R.string.txt_start), button.text)

        Thread.sleep(1000) // the button ignores a second tap within 900 ms of wall-clock time
        // On the last page the same button opens PermissionActivity and closes the tutorial.
        button.performClick(); idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
