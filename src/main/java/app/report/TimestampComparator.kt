/*
 * Orders ReportData by timestamp for sorting.
 */
package app.report

// Reports without a timestamp come first, the others newest first.
internal class TimestampComparator : java.util.Comparator<ReportData> {
    override fun compare(left: ReportData, right: ReportData): Int {
        val leftStamp: Long? = left.timestamp
        if (leftStamp != null) {
            val rightStamp: Long? = right.timestamp
            return if (rightStamp != null) {
                // The operands are swapped so later stamps sort first: for left 5 and right 9,
                // 9.compareTo(5) is positive, placing right first.
                rightStamp.compareTo(leftStamp)
            } else {
                1
            }
        }
        // Two missing timestamps compare as equal.
        return if (right.timestamp == null) 0 else -1
    }
}
