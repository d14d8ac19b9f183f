package flashlight

import android.hardware.camera2.CameraCharacteristics
import colorpicker.TorchController
import io.reactivex.Observable

object TorchEnableAction : (Long) -> Observable<Long> {
    override fun invoke(tick: Long): Observable<Long> {
        // Does nothing when TorchController has no state. The input is returned wrapped either way.
        TorchController.instance().state?.let { flash ->
            flash.cameraManager().cameraIdList.forEach { camId ->
                try {
                    if (flash.cameraManager().getCameraCharacteristics(camId)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                        flash.cameraManager().setTorchMode(camId, true)
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return Observable.just(tick)
    }
}
