/*
 * Verifies that the instruction screen lists four steps in order, each with a "n. " numbered text
 * and its matching image, and that the icon closes the screen. Each row is built with its own view
 * type and bound straight through the adapter, so the check does not rely on layout.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.os.Looper
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.InstructionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstructActivityTest {

    @Test
    fun guideListsItsFourStepsInOrder() {
        val activity = Robolectric.buildActivity(InstructActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding.itemList
        val adapter = list.adapter!!
        assertEquals(4, adapter.itemCount)
        val steps = listOf(R.string.txt_instruc1, R.string.txt_instruc2, R.string.txt_instruc3, R.string.txt_instruc4)
        val images = listOf(R.drawable.img_how_to_use_1, R.drawable.img_how_to_use_2,
            R.drawable.img_how_to_use_3, R.drawable.img_how_to_use_4)
        for (i in 0 until 4) {
            @Suppress("UNCHECKED_CAST")
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i)) as BindingViewHolder<InstructionBinding>
            adapter.bindViewHolder(holder, i)
            // The visible text is the 1-based step number, a dot and a space, then the step
            // string.
            assertEquals("${i + 1}. " + activity.getString(steps[i]), holder.binding.txt.text.toString())
            assertEquals(images[i], shadowOf(holder.binding.img.drawable).createdFromResId)
        }

        // The top icon only closes the guide.
        activity.binding.icon.performClick()
        assertTrue(activity.isFinishing)
    }
}
