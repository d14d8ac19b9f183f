// Stands in for the SDK's outlined null check (Validate.notNull / checkNotNull).
package com.applovin.exoplayer2.tasks

object ValueGuard {
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException("value must not be null")
    }
}
