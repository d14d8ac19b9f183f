// Stands in for AppsFlyer internals under their obfuscated names (AFa1cSDK, AFc1iSDK): SDK parts whose outlined steps b / c run.
package com.appsflyer.internal

class AFa1cSDK(val step: Runnable) {
    companion object {
        @JvmStatic
        fun b(part: AFa1cSDK) = part.step.run()
    }
}

class AFc1iSDK(val first: Runnable, val second: Runnable) {
    companion object {
        @JvmStatic
        fun b(part: AFc1iSDK) = part.first.run()

        @JvmStatic
        fun c(part: AFc1iSDK) = part.second.run()
    }
}
