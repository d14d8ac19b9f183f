/*
 * Suspend routine that waits three seconds and then shows the given message as a short toast. If
 * the coroutine is cancelled during the delay, no toast appears.
 */
package gc

import android.widget.Toast
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.FavoriteSoundActivity
import kotlinx.coroutines.delay

class SelectSoundsToastCoroutine(
    private val activity: FavoriteSoundActivity,
    private val message: String
) {
    suspend fun invokeSuspend() {
        delay(3000L)
        Toast.makeText(
            activity,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
