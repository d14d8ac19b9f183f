/*
 * Stores the adapter's list itself in activity.soundIds, not a copy, so later changes to that same
 * list show through there.
 */
package gc

import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.FavoriteSoundActivity

/**
 * Receives the favourites adapter's selected positions, in the order they were picked.
 */
class SoundListCallback(private val activity: FavoriteSoundActivity) : (ArrayList<Int>) -> Unit {
    override fun invoke(ids: ArrayList<Int>) {
        activity.soundIds = ids
    }
}
