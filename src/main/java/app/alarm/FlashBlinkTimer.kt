/*
 * Blinks the service's torch camera for the given number of milliseconds, flipping it on or off
 * every 50 ms tick and recording the current state in the shared boolean holder.
 */
package app.alarm

import android.os.CountDownTimer
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.ClapCounterService
import kotlin.jvm.internal.Ref

class FlashBlinkTimer(
    private val state: Ref.BooleanRef,
    private val service: ClapCounterService,
    millis: Long
) : CountDownTimer(millis, 50) {
    override fun onTick(millisUntilFinished: Long) {
        // Toggles the torch on every tick
        state.element = if (state.element) {
            ClapCounterService.setTorch(service.cameraManager, service.TORCH_CAMERA_ID, false)
            false
        } else {
            ClapCounterService.setTorch(service.cameraManager, service.TORCH_CAMERA_ID, true)
            true
        }
    }

    /**
     * Forces the torch off, whatever state the last toggle left it in.
     */
    override fun onFinish() {
        ClapCounterService.setTorch(service.cameraManager, service.TORCH_CAMERA_ID, false)
    }

}
