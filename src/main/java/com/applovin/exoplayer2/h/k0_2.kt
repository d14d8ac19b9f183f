/*
 * Adapts one untyped target to several callback interfaces. Each override casts target to the type
 * it needs, so a mismatched target fails with ClassCastException when that method is first called.
 */
package com.applovin.exoplayer2.h

import app.ui2.BaseActivity
import flow.Source
import scheduling.ContextRescheduler

class k0_2(@JvmField val target: Any) : s_2.a_2, functions.Mapper, pipeline.Pipeline.Step, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>, androidx.activity.result.ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        (target as BaseActivity<*>).run {
            (result as Map<String, Boolean>).run {
                // A map where every permission is true goes to onPermissionsGranted, and so does
                // an empty map. A single false sends it to onPermissionsDenied.
                if (entries.none { !it.value }) {
                    onPermissionsGranted(this)
                } else {
                    onPermissionsDenied(this)
                }
            }
        }
    }

    override fun apply(o: Any) = (target as (Any) -> Source).run {
        invoke(o) }

    override fun createProgressiveMediaExtractor() = u_2.a_2.b(target as com.applovin.exoplayer2.e.l_2)

    /**
     * Schedules every active context with argument 1, then returns null.
     */
    override fun execute(): Any? = (target as ContextRescheduler).run { store.activeContexts().forEach { scheduler.schedule(it, 1) }; null }
}
