package colorpicker

import androidx.appcompat.app.AppCompatActivity

class UpdateInfoHandler(val owner : InAppUpdater) : Function1<n8.a_2, Unit> {
    override fun invoke(info: n8.a_2) {

        // When info.a is 2, the update flow starts and installState becomes 1. Any other value
        // goes straight to onUpdateDownloaded.
        if (info.a == 2) {
            val appUpdateManager = owner.appUpdateManager
            val activity: AppCompatActivity = owner.activity
            val myRequestCode = owner.requestCode
            appUpdateManager.b(info, activity, myRequestCode)
            owner.installState = 1
        } else {
            owner.updateListener.onUpdateDownloaded()
        }
    }
}
