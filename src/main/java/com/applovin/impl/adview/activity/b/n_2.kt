/*
 * Runs one of nine no-argument tasks on target, picked by the action code given at construction.
 * Codes 0 to 7 each call a specific method, and any other code finishes the test-suite screen. A
 * target of the wrong type for its code throws ClassCastException when run.
 */
package com.applovin.impl.adview.activity.b

import com.applovin.impl.sdk.q
import com.appsflyer.internal.AFc1iSDK
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

// Shared runnable; action selects which task runs on target.
class n_2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                e_2.n(target as e_2)
            }
            1 -> {
                g_2.o(target as g_2)
            }
            2 -> {
                com.applovin.impl.sdk.a.f_2.b(target as com.applovin.impl.sdk.a.f_2)
            }
            3 -> {
                com.applovin.impl.sdk.n_2.e(target as com.applovin.impl.sdk.n_2)
            }
            4 -> {
                q.i(target as q)
            }
            5 -> {
                AFc1iSDK.b(target as AFc1iSDK)
            }
            6 -> {
                (target as d5.c_2).a()
            }
            7 -> {
                (target as ca.d_2).a(false)
            }
            else -> {
                (target as TestSuiteActivity).finish()
            }
        }
    }
}
