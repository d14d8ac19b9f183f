/*
 * Forwards a tap on a mini icon to the adapter's callback, along with the sound's index in the
 * default catalog.
 */
package sounds

import android.view.View
import model.SoundItem

internal class MiniSoundClickListener(
  private val sound: SoundItem,
  private val adapter: MiniSoundAdapter,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    if (sound.soundRes == -1) { // plus item, no sound attached
      adapter.eventCallback(null, -1)
    } else {
      // indexOf returns -1 when no catalog entry equals the sound.
      adapter.eventCallback(sound, SoundSelectAdapter.SoundCatalog.defaultSounds().indexOf(sound))
    }
  }
}
