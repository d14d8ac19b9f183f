/*
 * Converts long and double durations between TimeUnitSpec units through their TimeUnit.
 */
package timeunit

fun convertLong(value: Long, sourceUnit: TimeUnitSpec, targetUnit: TimeUnitSpec): Long {
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

fun convertDouble(value: Double, sourceUnit: TimeUnitSpec, targetUnit: TimeUnitSpec): Double {

    val fromUnit = sourceUnit.timeUnit
    val toUnit = targetUnit.timeUnit

    // TimeUnit.convert truncates, so this is 0 when the target is coarser, e.g. seconds to
    // minutes.
    val ratio = toUnit.convert(1L, fromUnit)

    val result = if (ratio > 0L) {
        // value * (target/from)
        value * ratio.toDouble()
    } else {
        val inv = fromUnit.convert(1L, targetUnit.timeUnit)
        value / inv.toDouble()
    }

    return result
}
