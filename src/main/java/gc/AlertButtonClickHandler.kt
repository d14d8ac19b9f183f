/*
 * Sends ClapCounterService an intent whose CLAP_COUNTER_ACTION extra is SubscribeType.STOP's
 * number, then finishes the alert activity, so the service decides what stopping means.
 */
package gc

import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.ClapCounterService
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.SubscribeType
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.AlertActivity

/** The alert's button: stops the ringing alarm (listening goes on) and closes the alert. */
class AlertButtonClickHandler(private val activity: AlertActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // startService hands this intent to the running service's onStartCommand rather than
        // making a second instance; the alarm test expects the extra to be 3.
        activity.startService(
            Intent(activity, ClapCounterService::class.java)
                .putExtra("CLAP_COUNTER_ACTION", SubscribeType.STOP.num)
        )
        activity.finish()
    }
}
