// Stands in for AppLovin's mediation debugger ad unit model (R8 name debugger.b.a.a_2).
package com.applovin.impl.mediation.debugger.b.a

class a_2(val adUnitId: String)
