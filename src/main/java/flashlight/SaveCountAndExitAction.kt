/*
 * Click handler that adds one to the counts integer in the dataAudio preferences, starting from 0
 * when absent, then finishes the activity.
 */
package flashlight

import android.content.Context
import android.view.View
import androidx.core.content.edit
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity

class SaveCountAndExitAction(private val activity: ToolsFlashlyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val preferences = activity.getSharedPreferences("dataAudio", Context.MODE_PRIVATE)
        // The read happens inside edit, so the new value is based on what is stored now.
        preferences.edit {
            val count = preferences.getInt("counts", 0)
            putInt("counts", count + 1)
        }
        activity.finish()
    }
}
