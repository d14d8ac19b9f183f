// Stands in for AppLovin SDK internals under R8 names (n_2 the core SDK, q, j_2: SDK parts whose outlined step e / i / g runs), AppLovinAdServiceImpl (a hands it a presenter) and EventReporter (report records one event).
package com.applovin.impl.sdk

import com.applovin.impl.adview.activity.b.a_2

class n_2(val step: Runnable) {
    companion object {
        @JvmStatic
        fun e(sdk: n_2) = sdk.step.run()
    }
}

class q(val step: Runnable) {
    companion object {
        @JvmStatic
        fun i(part: q) = part.step.run()
    }
}

class j_2(val step: Runnable) {
    companion object {
        @JvmStatic
        fun g(part: j_2) = part.step.run()
    }
}

class AppLovinAdServiceImpl {
    val presenters = ArrayList<a_2>()

    companion object {
        @JvmStatic
        fun a(service: AppLovinAdServiceImpl, presenter: a_2) {
            service.presenters.add(presenter)
        }
    }
}

class EventReporter {
    val events = ArrayList<String?>()

    companion object {
        @JvmStatic
        fun report(reporter: EventReporter, event: String?) {
            synchronized(reporter.events) { reporter.events.add(event) }
        }
    }
}
