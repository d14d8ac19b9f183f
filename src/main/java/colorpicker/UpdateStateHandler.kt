package colorpicker

class UpdateStateHandler(val owner : InAppUpdater) : Function1<n8.a_2, Unit> {
    override fun invoke(info: n8.a_2) {

        // In state 0, only info.b of 11 notifies. In state 1, info.a of 3 restarts the flow with
        // the same request code.
        val state = owner.installState
        if (state == 0) {
            if (info.b == 11) {
                owner.updateListener.onUpdateDownloaded()
            }
        } else if (state == 1 && info.a == 3) {
            val appUpdateManager = owner.appUpdateManager
            val myRequestCode = owner.requestCode
                appUpdateManager.b(info, owner.activity, myRequestCode)
                owner.installState = 1
        }
    }
}
