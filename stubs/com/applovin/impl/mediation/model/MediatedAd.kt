// Stands in for AppLovin's mediated ad model.
package com.applovin.impl.mediation.model

open class MediatedAd
