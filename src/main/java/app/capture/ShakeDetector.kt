/*
 * Reacts to shakes: onSensorChanged turns the first three event values into a magnitude in units
 * of Earth gravity. Above 2.3 g it reads app settings and an app id from the listener, then checks
 * two codeless flags and the session-check flag, and queues one task on the FacebookSdk executor.
 */
package app.capture

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.applovin.exoplayer2.callbacks.d_2
import com.applovin.exoplayer2.callbacks.l_2
import com.facebook.internal.o_2
import kotlin.math.sqrt
import facebook.FacebookSdk
import facebook.UserSettingsManager

class ShakeDetector : SensorEventListener {
    var listener: ShakeListener? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (listener != null) {
            // Assumes the event carries at least three values, taken as x, y and z.
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val gx = (x / SensorManager.GRAVITY_EARTH).toDouble()
            val gy = (y / SensorManager.GRAVITY_EARTH).toDouble()
            val gz = (z / SensorManager.GRAVITY_EARTH).toDouble()
            // gForce will be close to 1 when there is no movement.
            val gForce = sqrt(gx * gx + gy * gy + gz * gz)
            // Example: x = y = z = 13 gives about 2.296 g and is ignored, while 14 on each axis
            // gives about 2.47 g and passes.
            if (gForce > 2.3) {
                // Any listener that is not a d_2 makes this cast throw ClassCastException.
                val shakeListener = listener as d_2
                val appSettings = shakeListener.a as o_2?
                val appId = shakeListener.b as String
                // A null appSettings counts as disabled.
                val codelessEventsEnabled = appSettings != null && appSettings.h
                UserSettingsManager.initializeIfNotInitialized()
                val codelessSetupEnabled = UserSettingsManager.codelessSetupEnabled.getValue()
                // Only one session check runs at a time.
                if (codelessEventsEnabled && codelessSetupEnabled && !CodelessManager.isCheckingSession) {
                    CodelessManager.isCheckingSession = true
                    FacebookSdk.getExecutor().execute(l_2(appId, 9))
                }
            }
        }
    }

    interface ShakeListener
}
