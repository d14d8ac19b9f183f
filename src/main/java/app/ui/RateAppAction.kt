/*
 * Handles the rate button in settings. It records the click in shared rating state, then shows the
 * rating dialog if the app is not yet rated, and otherwise shows a short toast.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.SettingActivity
import utils.RateUtils
import rating.RatingState

class RateAppAction(private val settingsActivity: SettingActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // This is set before the check, so both branches record the click.
        RatingState.isRateClicked = true
        if (!RateUtils.isRated(settingsActivity)){
            val ratingDialog = RatingDialog(settingsActivity, settingsActivity)
            ratingDialog.show(settingsActivity.supportFragmentManager, "rate")
        } else {
            Toast.makeText(settingsActivity, settingsActivity.getString(R.string.string_you_rated), Toast.LENGTH_SHORT).show()
        }
    }
}
