// Stands in for Facebook's ThreadCheckHandler: loading the class switches thread checks on.
package threadcheck

object ThreadCheckHandler {
    @JvmField
    @Volatile
    var state = true
}
