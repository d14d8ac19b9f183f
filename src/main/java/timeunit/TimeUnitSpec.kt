/*
 * Lists the seven TimeUnit constants one to one and in the same order, so each entry's ordinal
 * matches its timeUnit's.
 */
package timeunit

import java.util.concurrent.TimeUnit

/**
 * A unit of time, backed by the matching java.util.concurrent.TimeUnit.
 */
enum class TimeUnitSpec(val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}
