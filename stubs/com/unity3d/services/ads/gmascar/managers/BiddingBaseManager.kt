// Stands in for Unity Ads' SCAR bidding manager: handleToken keeps the token it was given.
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager {
    @Volatile
    var token: String? = null
        private set

    companion object {
        @JvmStatic
        fun handleToken(manager: BiddingBaseManager, token: String?) {
            manager.token = token
        }
    }
}
