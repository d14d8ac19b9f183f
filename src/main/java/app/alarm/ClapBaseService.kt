/*
 * Lets a service's finish path share the subclass's own stop logic: onFinish only calls
 * stopListening.
 */
package app.alarm

import android.app.Service

/**
 * Base of the clap service: when the alarm's duration is over (ServiceStartTask), the alarm stops
 * as the notification's Stop stops it, and listening goes on.
 */
abstract class ClapBaseService : Service() {
    abstract fun stopListening()

    fun onFinish() = stopListening()
}
