/*
 * Shares one stateless handler that ignores both of its arguments.
 */
package gc

import model.SoundItem

/**
 * The favourites list's single-item event: nothing happens beyond the selection itself.
 */
class SoundEventCallback private constructor() : (SoundItem?, Int) -> Unit {
    override fun invoke(item: SoundItem?, position: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = SoundEventCallback()
    }
}
