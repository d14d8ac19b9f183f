package sounds

import model.SoundItem

/** Told which sound of the short row was tapped and its index in the catalog; the plus item gives (null, -1). */
typealias MiniSoundEventCallback = (SoundItem?, Int) -> Unit
