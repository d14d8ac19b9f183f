// Stands in for Unity Ads' SCAR bidding manager: handleToken takes a bidding token; no bid is made here, so it is not kept.
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager {
    companion object {
        @JvmStatic
        fun handleToken(manager: BiddingBaseManager, token: String?) {
        }
    }
}
