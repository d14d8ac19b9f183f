/*
 * Packs a target object and an integer type into one Runnable. run dispatches on type, casts
 * target to the class that case expects and passes it to that class's static method. Cases 0 and
 * 10 do their own work instead: 0 hands a BackgroundTask to a new executor, and 10 detaches a
 * view. A target of the wrong class throws ClassCastException when run executes.
 */
package app.tasks

import android.content.Context
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.u_2
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFc1iSDK
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.e0
import com.vungle.ads.l_2
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// Runs the action selected by type on target
class ReleaseTask(
    val target: Any,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val context = target as Context
                // Core size 0, at most one thread and zero keep-alive: the queued BackgroundTask
                // runs on one worker, which ends as soon as the queue is empty.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(BackgroundTask(context, 0))
            }

            1 -> {
                com.applovin.impl.adview.activity.b.a_2.j(target as com.applovin.impl.adview.activity.b.a_2)
            }

            2 -> {
                com.applovin.impl.adview.activity.b.g_2.n(target as com.applovin.impl.adview.activity.b.g_2)
            }

            3 -> {
                MaxFullscreenAdImpl.k(target as MaxFullscreenAdImpl)
            }

            4 -> {
                com.applovin.impl.mediation.d.e_2.l(target as com.applovin.impl.mediation.d.e_2)
            }

            5 -> {
                com.applovin.impl.sdk.a.g_2.l(target as com.applovin.impl.sdk.a.g_2)
            }

            6 -> {
                com.applovin.impl.sdk.j_2.g(target as com.applovin.impl.sdk.j_2)
            }

            7 -> {
                u_2.f(target as u_2.a_2)
            }

            8 -> {
                AFa1cSDK.b(target as AFa1cSDK)
            }

            9 -> {
                AFc1iSDK.c(target as AFc1iSDK)
            }

            10 -> {
                val target = target as com.ironsource.mediationsdk.testSuite.a_2
                if (target.c != null) {
                    target.c?.removeAllViews()
                }
                // This runs even when c was already null. A null result from a.get() or a null
                // container skips the removal. c is cleared only afterwards so that removeView
                // still receives the view.
                target.a.get()?.container?.removeView(target.c)
                target.c = null

            }

            11 -> {
                LoadOperationState.a(target as LoadOperationState)
            }

            12 -> {
                l_2.c(target as l_2)
            }


            else -> {
                // Every type not matched above, including negative values, lands here.
                e0.b.f(target as e0)
            }
        }
    }
}
