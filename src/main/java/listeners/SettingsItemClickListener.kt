/*
 * Copies the tapped position into both the activity and the list adapter; the item itself is not
 * used.
 */
package listeners

import app.vellanix.VellaNixAdapter
import com.syvetor.phone.finder.by.clap.lostphone.view.clapSettingDetail.VellaNixDetailActivity
import settings.PatternItem

/** A tapped pattern row becomes the screen's choice (saved by the tick) and the list's selected row. */
class SettingsItemClickListener(private val activity: VellaNixDetailActivity) : (PatternItem, Int) -> Unit {
    override fun invoke(item: PatternItem, position: Int) {
        activity.selectedPosition = position
        (activity.binding.recyclerView.adapter as VellaNixAdapter).apply {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
