/*
 * Loads a raw sound by its android.resource URI, prepares it without blocking the caller and
 * starts it from the prepared callback.
 */
package gc

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import model.SoundItem

object SoundPlayerHelper {
    /** Loads item's raw sound into player and starts it once prepared; then action runs. */
    fun setup(player: MediaPlayer, context: Context, item: SoundItem, action: () -> Unit) {
        // A reused player must be reset before setDataSource.
        player.setDataSource(
            context,
            Uri.parse("android.resource://${context.packageName}/${item.soundRes}")
        )
        player.setOnPreparedListener {
            it.start()
            action()
        }
        player.prepareAsync()
    }
}
