// Stands in for AppLovin's ad listener relay: relayAd hands a mediated ad to the publisher's listener.
package com.applovin.impl.mediation.relay

import com.applovin.impl.mediation.model.MediatedAd

class AdListenerRelay(private val listener: (MediatedAd?) -> Unit) {
    companion object {
        @JvmStatic
        fun relayAd(relay: AdListenerRelay, ad: MediatedAd?) = relay.listener(ad)
    }
}
