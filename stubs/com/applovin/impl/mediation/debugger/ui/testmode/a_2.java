// Stand-in for AppLovin's mediation debugger test-mode screen (R8 name ...debugger.ui.testmode.a_2):
// its toggle click. No ad loads here, so there is no test mode to switch.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void d(a_2 screen, View view) {
    }
}
