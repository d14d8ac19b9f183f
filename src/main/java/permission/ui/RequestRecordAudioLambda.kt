/*
 * On click, this stops the step 1 animation and, if canRequestPermission allows, asks for
 * microphone access. Before a fresh request it hides the ad frame and launches the system prompt;
 * when a rationale is due it shows RecordPermissionDialog instead. When requests are not allowed,
 * nothing beyond stopping the animation happens.
 */
package permission.ui

import android.Manifest
import app.ads3.hide
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionDetailActivity
import ui.permission.RecordPermissionDialog

class RequestRecordAudioLambda(
    private val activity: PermissionDetailActivity
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        val step1 = activity.binding.nameText
        // This stops the step 1 highlight started by the switch listener's hint job.
        with(activity) { step1.removeAnimation() }
        val hideAdFrame: Function0<Unit> = {
            activity.binding.avatarFrame.hide()
        }
        val canRequest: Function0<Boolean> = {
            PermissionDetailActivity.canRequestPermission(activity)
        }
        val showDialog: Function0<Unit> = {
            RecordPermissionDialog.show(
                activity.supportFragmentManager,
            )
        }
        if (canRequest()) {
            // The ad frame is hidden only before the system prompt; the dialog path leaves it as
            // it is.
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                hideAdFrame()
                activity.permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
            } else {
                showDialog()
            }
        }
    }
}
