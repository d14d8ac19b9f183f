/*
 * Filters a caller's event list in place: while enabled is true, each entry whose d value is in
 * deprecatedEvents is removed, and otherwise the list is left as it was.
 */
package analytics

import com.facebook.appevents.c_2

internal object AppEventsFilter {
    private val events = ArrayList<c_2>()
    private val deprecatedEvents = HashSet<String>()
    private var enabled: Boolean = false

    internal class DeprecatedEvent(
        val eventName: String,
        var deprecateParams: MutableList<String>,
    )

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<c_2>) {
        if (!enabled) {
            return
        }

        /**
         * Removing through the iterator keeps the loop valid, where events.remove would throw
         * ConcurrentModificationException.
         */
        val originEventsIterator = events.iterator()
        while (originEventsIterator.hasNext()) {
            val originEvent = originEventsIterator.next()

            val eventName = originEvent.d
            if (deprecatedEvents.contains(eventName)) {
                originEventsIterator.remove()
            }
        }
    }
}
