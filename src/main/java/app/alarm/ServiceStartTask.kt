/*
 * Starts the alert chosen in saved preferences for one service run: optional vibration through
 * VibrationTimer, optional torch light held steady or driven by a flash timer, and a delayed call
 * to the service's onFinish. The vibrator, camera manager, torch camera id and timers are stored
 * on the service, where the timers read them back. Every stage takes its length from the
 * DurationType duration, so the timers and the finish callback are set to run for the same span.
 */
package app.alarm

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import settings.FlashPattern
import settings.VibrationPattern
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.ClapCounterService
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.DurationType
import prefs.PrefsHolder
import prefs.getValue
import kotlin.jvm.internal.Ref

internal class ServiceStartTask(private val service: ClapCounterService) : () -> Unit {
    override fun invoke() {
        with(PrefsHolder.prefs) {
            if (getValue("VIBRATION", false)) {
                // The saved value is a pattern ordinal; an id with no matching ordinal, such as a
                // negative one, falls back to VibrationPattern.DEFAULT.
                val id = getValue("VIBRATION_POSITION", 0)!!
                val vibrationPattern =
                    VibrationPattern.values().find { it.ordinal == id }
                        ?: VibrationPattern.DEFAULT
                // API 31 and later reach the vibrator through VibratorManager; older releases use
                // the deprecated VIBRATOR_SERVICE lookup.
                service.vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (service.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                val time = DurationType.getInstance().getDurationMillis()
                service.vibrationTimer = VibrationTimer(service, vibrationPattern, time)
                    .apply { start() }
            }


            if (getValue("FLASH_LIGHT", false)) {
                // The camera manager must be set before the flash timers start, since their ticks
                // read it from the service.
                service.cameraManager =
                    service.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val id = getValue("FLASH_LIGHT_POSITION", 0)!!
                val flashPattern = FlashPattern.values().find { it.ordinal == id }
                    ?: FlashPattern.DEFAULT
                try {
                    service.cameraManager?.cameraIdList?.also { ids ->
                        if (ids.isNotEmpty()) {
                            // Picks the first back-facing camera that has a flash unit
                            for (cameraId in ids) {
                                val characteristics =
                                    service.cameraManager?.getCameraCharacteristics(cameraId)
                                val isFlashAvailable =
                                    characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                                val lensFacing =
                                    characteristics?.get(CameraCharacteristics.LENS_FACING)
                                // Both the flash flag and the lens direction can be null in the
                                // characteristics, so only an explicit true flash on a back lens
                                // qualifies.
                                if (isFlashAvailable == true && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                                    service.TORCH_CAMERA_ID = cameraId
                                    break
                                } else {
                                    continue
                                }
                            }
                            when (flashPattern) {
                                FlashPattern.SIMPLE -> {
                                    ClapCounterService.setTorch(
                                        service.cameraManager,
                                        service.TORCH_CAMERA_ID,
                                        true
                                    )
                                }

                                // A fresh BooleanRef starts false, so the first tick turns the
                                // torch on and later ticks alternate it.
                                FlashPattern.BLINK -> {
                                    service.flashTimer =
                                        FlashBlinkTimer(
                                            Ref.BooleanRef(),
                                            service,
                                            DurationType.getInstance().getDurationMillis()
                                        ).apply { start() }
                                }

                                // Same as BLINK but flipping once a second instead of every 50 ms.
                                FlashPattern.STROBE -> {
                                    service.flashTimer =
                                        FlashStrobeTimer(
                                            Ref.BooleanRef(),
                                            service,
                                            DurationType.getInstance().getDurationMillis()
                                        ).apply { start() }
                                }
                            }
                        }
                    }

                } catch (e: CameraAccessException) {
                    // Only camera access failures are caught; any vibration already started keeps
                    // running.
                    e.printStackTrace()
                }
            }
            // Scheduled whether or not vibration or flash is enabled; with no handler on the
            // service, onFinish is never posted here.
            service.handler?.postDelayed(
                {
                    service.onFinish()
                },
                DurationType.getInstance().getDurationMillis()
            )

        }
    }
}
