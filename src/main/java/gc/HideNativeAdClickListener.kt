/*
 * Click listener that calls show on the main screen's cardView and then dismisses the dialog it
 * was built with.
 */
package gc

import android.app.Dialog
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import app.ads3.show

class HideNativeAdClickListener(
private val activity: MainActivity,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.cardView.show()
        dialog.dismiss()
    }
}
