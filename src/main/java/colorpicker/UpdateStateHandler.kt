package colorpicker

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType

class UpdateStateHandler(val owner : InAppUpdater) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {

        // In state 0, only installStatus() 11 notifies. In state 1, updateAvailability() 3 restarts the flow with
        // the same request code.
        val state = owner.installState
        if (state == 0) {
            if (info.installStatus() == 11) {
                owner.updateListener.onUpdateDownloaded()
            }
        } else if (state == 1 && info.updateAvailability() == 3) {
            val appUpdateManager = owner.appUpdateManager
            val myRequestCode = owner.requestCode
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, owner.activity, myRequestCode)
                owner.installState = 1
        }
    }
}
