// Stand-in for AppLovin's mediation debugger list screen helper (R8 name debugger.ui.a.d_2): b hands an ad unit and the SDK to the waterfalls screen.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class d_2 {
    private d_2() {
    }

    public static void b(a_2 adUnit, n_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
        activity.initialize(adUnit, sdk);
    }
}
