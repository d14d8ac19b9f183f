package colorpicker

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateStateHandler(val owner : InAppUpdater) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {

        // In state 0, only a downloaded install notifies. In state 1, an update already in progress
        // restarts the flow with the same request code.
        val state = owner.installState
        if (state == 0) {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                owner.updateListener.onUpdateDownloaded()
            }
        } else if (state == 1 && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            val appUpdateManager = owner.appUpdateManager
            val myRequestCode = owner.requestCode
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, owner.activity, myRequestCode)
                owner.installState = 1
        }
    }
}
