// Stands in for Facebook's CrashShieldHandler: loading the class switches crash shielding on.
package crashshield

object CrashShieldHandler {
    /**
     * Facebook's handler starts off and is switched on by enable().
     */
    @JvmField
    @Volatile
    var state = true
}
