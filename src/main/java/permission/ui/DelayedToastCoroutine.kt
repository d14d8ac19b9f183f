/*
 * Packs a delayed toast into a suspend function of a CoroutineScope so it can be handed to a
 * launcher; after three seconds it shows the chosen string as a long toast and ignores the scope.
 */
package permission.ui

import android.widget.Toast
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedToastCoroutine(
    private val activity: PermissionDetailActivity,
    private val messageResId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        Toast.makeText(activity, activity.getString(messageResId), Toast.LENGTH_LONG).show()
    }
}
