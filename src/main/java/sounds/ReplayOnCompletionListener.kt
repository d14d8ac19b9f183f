/*
 * Restarts the adapter's current player on completion, so playback loops.
 */
package sounds

import android.media.MediaPlayer

class ReplayOnCompletionListener(
  private val owner: FavoriteSoundAdapter
) : MediaPlayer.OnCompletionListener {
  override fun onCompletion(mp: MediaPlayer) {
    owner.player?.start()
  }
}
