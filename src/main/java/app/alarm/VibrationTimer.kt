/*
 * Replays the chosen vibration pattern every five seconds until the duration ends, cancelling
 * whatever is still playing before each new effect and once more on finish.
 */
package app.alarm

import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import settings.VibrationPattern
import com.syvetor.phone.finder.by.clap.lostphone.clap_counter.ClapCounterService

class VibrationTimer(
    private val service: ClapCounterService,
    private val pattern: VibrationPattern,
    millis: Long
) : CountDownTimer(millis, 5000) {
    override fun onTick(millisUntilFinished: Long) {
        service.vibrator?.cancel()
        when (pattern) {
            VibrationPattern.SIMPLE -> service.vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    5000,
                    255
                )
            )

            // Timings start with a 0 ms wait, then alternate 1000 ms on and off twice, 4000 ms in
            // all, leaving about a second still before the next tick; -1 means no repeat.
            VibrationPattern.INTERMITTENT -> service.vibrator?.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(0, 1000, 1000, 1000, 1000),
                    -1
                )
            )

            VibrationPattern.LIGHT -> service.vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    5000,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )

            // Ten segments: 0 ms at amplitude 1, then nine 500 ms steps rising from 30 to full
            // 255, a 4500 ms ramp per tick.
            VibrationPattern.MILD -> service.vibrator?.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(0, 500, 500, 500, 500, 500, 500, 500, 500, 500),
                    intArrayOf(1, 30, 60, 90, 120, 150, 180, 210, 240, 255),
                    -1
                )
            )
        }
    }

    override fun onFinish() {
        service.vibrator?.cancel()
    }
}
