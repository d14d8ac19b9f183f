package colorpicker

import androidx.appcompat.app.AppCompatActivity
import updatecheck.InstallUpdatedListener

class InAppUpdater(
    val activity: AppCompatActivity,
    showDialog: Boolean,
    installUpdatedListener: InstallUpdatedListener
) :
    p8.b_2 {

    val appUpdateManager: n8.b_2
    val requestCode: Int = 500
    val updateListener : UpdateCallback = installUpdatedListener
    /**
     * Stays 0 until UpdateInfoHandler launches a flow, then 1. UpdateStateHandler branches on it.
     */
    var installState: Int = 0

    init {
        // the shared instance is created only once, under a lock
        val component = synchronized(n8.d_2::class.java) {
            if (n8.d_2.a == null) {
                // Falls back to the activity itself when there is no application context.
                val applicationContext = activity.applicationContext ?: activity
                n8.d_2.a = n8.p_2(q3.e_2(applicationContext))
            }
            n8.d_2.a
        }
        appUpdateManager = component.a.zza() as n8.b_2

        // Without showDialog no check runs at all, and the listener is told at once so callers can
        // continue.
        if (showDialog) {
            val infoHandler = UpdateInfoHandler(this)
            appUpdateManager.c().addOnSuccessListener { infoHandler(it) }
            appUpdateManager.c().addOnFailureListener { updateListener.onUpdateFailed() }
            // Registers this instance so a() receives install state changes.
            appUpdateManager.a(this)
        }
        else {
            installUpdatedListener.onUpdateDownloaded()
        }
    }

    override fun a(state : p8.c_2) {
        if (state.c() == 11) {
            updateListener.onUpdateDownloaded()
        }
    }

}
