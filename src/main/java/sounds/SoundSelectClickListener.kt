/*
 * Moves the single selection of SoundSelectAdapter to the tapped row, redraws the old and new
 * rows, then reports the sound and its position.
 */
package sounds

import android.view.View

internal class SoundSelectClickListener(
  private val adapter: SoundSelectAdapter,
  private val position: Int,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    val previous = adapter.selectedPosition
    if (previous >= 0) {
      adapter.notifyItemChanged(previous)
    }
    adapter.selectedPosition = position
    adapter.notifyItemChanged(position)
    // The !! throws if the item at that position is null.
    adapter.eventCallback(adapter.items[position]!!, position)
  }
}
