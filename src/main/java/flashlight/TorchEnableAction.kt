package flashlight

import android.hardware.camera2.CameraCharacteristics
import colorpicker.TorchManager

object TorchEnableAction : (Long) -> ce.f_2<Long> {
    override fun invoke(ignore: Long): ce.f_2<Long> {
        // Does nothing when TorchManager has no camera. The input is returned wrapped either way.
        TorchManager.instance().camera?.let { flash ->
            flash.cameraManager().cameraIdList.forEach { camId ->
                try {
                    if (flash.cameraManager().getCameraCharacteristics(camId)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                        flash.cameraManager().setTorchMode(camId, true)
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return ce.f_2(ignore)
    }
}
