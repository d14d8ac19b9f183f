/*
 * Decides what a back press on the main screen shows, based on purchase status and a press count
 * kept in a private preferences file. Purchased users always get the exit dialog, while
 * unpurchased users get the rating dialog when the stored count is odd and the exit dialog when it
 * is even.
 */
package gc

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import billing.PurchaseUtils

class BackPressCallback(
    private val activity: MainActivity
): (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        val sharedPref: SharedPreferences =
            activity.getSharedPreferences(
                "PREF_NAME",
                Context.MODE_PRIVATE
            )
        // The count defaults to 1, so an unpurchased user's first press takes the odd branch and
        // stores 2.
        val numberBack = sharedPref.getInt("NUMBER_BACK", 1)
        if (!PurchaseUtils.isPurchased(activity)) {
            // Every other back press shows the save dialog instead of the exit dialog
            if (numberBack % 2 == 1) {
                sharedPref.edit { putInt("NUMBER_BACK", numberBack + 1) }
                // If ratingDialog is null, neither the reset nor show runs, so the count still
                // rises but no dialog appears.
                activity.ratingDialog?.apply {
                    ratingFlowStarted = false
                }
                activity.ratingDialog?.show(
                    activity.supportFragmentManager,
                    "SaveVoiceActivity"
                )
            } else {
                activity.showExitDialog()
            }
        } else {
            activity.showExitDialog()
        }
    }
}
