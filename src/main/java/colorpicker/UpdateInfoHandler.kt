package colorpicker

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import androidx.appcompat.app.AppCompatActivity

class UpdateInfoHandler(val owner : InAppUpdater) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {

        // When an update is available, the update flow starts and installState becomes 1. Any other
        // availability goes straight to onUpdateDownloaded.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            val appUpdateManager = owner.appUpdateManager
            val activity: AppCompatActivity = owner.activity
            val myRequestCode = owner.requestCode
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, myRequestCode)
            owner.installState = 1
        } else {
            owner.updateListener.onUpdateDownloaded()
        }
    }
}
