/*
 * Handles a tap on a favorite sound row. It flips the item's selected flag, updates the adapter's
 * selection lists and redraws the row. It then plays that sound if the row became selected, or
 * stops the current preview if it was cleared. It reads and writes the adapter's shared state
 * directly, so position must still index the adapter's items when the tap arrives.
 */
package sounds

import android.media.MediaPlayer
import android.util.Log
import android.view.View

class FavoriteClickListener(
  private val adapter: FavoriteSoundAdapter,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    val item = adapter.items[position]
    if (item != null) {
      item.selected = !item.selected
    }

    if (adapter.multiSelect) {
      val positions = adapter.selectedPositions
      if (positions.contains(position)) {
        // Kotlin's remove takes the element here, not an index, because the index form is called
        // removeAt.
        positions.remove(position)
      } else {
        positions.add(position)
      }
      adapter.notifyItemChanged(position)
      // The callback receives the adapter's live list, not a copy.
      adapter.onChangeList(positions)
    } else {
      if (adapter.singleSelectable) {
        val previous = adapter.selectedPosition
        if (previous >= 0) {
          adapter.notifyItemChanged(previous)
        }
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
      }

      adapter.onEvent(adapter.items[position], position)
    }

    val sound = adapter.items[position]

    if (sound != null) {
      // The sound is selected only if the flag flipped above is now true.
      val isSelect = item != null && item.selected

      if (isSelect) {
        adapter.selectedSounds.add(sound)
      } else {
        adapter.selectedSounds.remove(sound)
      }

      sound.selected = isSelect
      adapter.notifyItemChanged(position)
    }

    if (item != null && item.selected) {
      if (sound != null) {
        try {
          // Any preview that is still playing is stopped and released first, so only one clip
          // sounds at a time.
          adapter.player?.let {
            if (it.isPlaying) {
              it.stop()
              it.release()
              adapter.player = null
            }
          }
          adapter.player = MediaPlayer.create(adapter.context, sound.soundRes)
          // Restarting on completion makes the clip repeat until the row is deselected.
          adapter.player?.setOnCompletionListener(ReplayOnCompletionListener(adapter))
          adapter.player?.start()
        } catch (e: Exception) {
          // A failure to create or start the player is only logged, and the row stays selected.
          Log.d("ttn", "play sound error")
        }
      }
    } else {
      adapter.player?.let {
        if (it.isPlaying) {
          it.stop()
          it.release()
          adapter.player = null
        }
      }
    }
  }
}
