package colorpicker

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import updatecheck.InstallUpdatedListener

/**
 * Checks Play for an app update and reports through the given listener. When showDialog is set,
 * the update info is fetched. On success, UpdateInfoHandler either starts an immediate update flow
 * or reports the app as ready. On failure, onUpdateFailed is reported, and later install states
 * arrive through onStateUpdate. Without showDialog, onUpdateDownloaded is reported at once.
 */
class InAppUpdater(
    val activity: AppCompatActivity,
    showDialog: Boolean,
    installUpdatedListener: InstallUpdatedListener
) :
    InstallStateUpdatedListener {

    val appUpdateManager: AppUpdateManager
    /**
     * The request code passed to the update flow, so the activity can match the result.
     */
    val requestCode: Int = 500
    val updateListener : InstallUpdatedListener = installUpdatedListener
    /**
     * Starts at 0, and UpdateInfoHandler sets it to 1 once an update flow has been started.
     */
    var installState: Int = 0

    init {
        // Falls back to the activity itself if it has no application context.
        val applicationContext = activity.applicationContext ?: activity
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        if (showDialog) {
            val infoHandler = UpdateInfoHandler(this)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { infoHandler(it) }
            appUpdateManager.appUpdateInfo.addOnFailureListener { updateListener.onUpdateFailed() }
            // Registers this instance so onStateUpdate receives install state changes.
            appUpdateManager.registerListener(this)
        }
        else {
            // Skipping the check reports the update as downloaded right away, so callers continue
            // as if no update were pending.
            installUpdatedListener.onUpdateDownloaded()
        }
    }

    /**
     * Only the DOWNLOADED status is reported; every other install status is ignored.
     */
    override fun onStateUpdate(state : InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updateListener.onUpdateDownloaded()
        }
    }

}
