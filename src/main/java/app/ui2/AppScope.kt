/*
 * Gives a coroutine scope on the main dispatcher under a SupervisorJob, so one failing child does
 * not cancel its siblings or the scope.
 */
package app.ui2

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class AppScope : CoroutineScope {
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
    val job: CompletableJob = SupervisorJob()

    /**
     * Each read combines the same dispatcher and job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job
}
