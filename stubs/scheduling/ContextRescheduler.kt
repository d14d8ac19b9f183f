// Stands in for Firebase datatransport's WorkInitializer: the event store whose active contexts get rescheduled, and the scheduler.
package scheduling

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

class ContextRescheduler(val store: Store, val scheduler: WorkScheduler) {
    fun interface Store {
        fun activeContexts(): Iterable<TransportContext>
    }
}
