// Stands in for AppLovin SDK internals under R8 names (n_2 the core SDK, q, j_2: SDK parts whose outlined step e / i / g runs), AppLovinAdServiceImpl (a hands it a presenter) and EventReporter (report hands it one event). No ad is served and nothing is reported from this build, so presenters and events are not kept.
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
    companion object {
        @JvmStatic
        fun a(service: AppLovinAdServiceImpl, presenter: a_2) {
        }
    }
}

class EventReporter {
    companion object {
        @JvmStatic
        fun report(reporter: EventReporter, event: String?) {
        }
    }
}
