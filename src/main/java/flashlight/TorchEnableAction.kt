package flashlight

import android.hardware.camera2.CameraCharacteristics
import colorpicker.TorchController
import com.syvetor.phone.finder.by.clap.lostphone.view.flashlight.ToolsFlashlyActivity
import io.reactivex.Observable

class TorchEnableAction(private val activity: ToolsFlashlyActivity) : (Long) -> Observable<Long> {
    override fun invoke(tick: Long): Observable<Long> {
        // Does nothing when TorchController has no state. The input is returned wrapped either way.
        // The torch goes on only while a mode's subscription is in the activity's disposables, and
        // under their lock, so a stop's clear() waits for it and the release() after it comes last.
        TorchController.instance().state?.let { flash ->
            flash.cameraManager().cameraIdList.forEach { camId ->
                try {
                    if (flash.cameraManager().getCameraCharacteristics(camId)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                        synchronized(activity.disposables) {
                            if (activity.disposables.size() > 0) flash.cameraManager().setTorchMode(camId, true)
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return Observable.just(tick)
    }
}
