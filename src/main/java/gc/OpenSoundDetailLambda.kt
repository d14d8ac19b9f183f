/*
 * Item-click handler for the sound list that opens the detail screen, passing the clicked row
 * index under the POSITION extra. The detail screen has to read that same key.
 */
package gc

import android.content.Intent
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.SoundActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.soundDetail.SoundDetailActivity
import model.SoundItem

class OpenSoundDetailLambda(
    private val activity: SoundActivity,
) : (SoundItem, Int) -> Unit {
    override fun invoke(item: SoundItem, position: Int) {
        val intent = Intent(activity, SoundDetailActivity::class.java)
        intent.putExtra("POSITION", position)
        activity.activityLauncher.launch(intent)
    }
}
