// Stands in for Facebook's ExceptionAnalyzer: the switch for analysing SDK exceptions.
package analysis

object ExceptionAnalyzer {
    @JvmField
    @Volatile
    var enabled = false
}
