// Stand-in for AppLovin's mediation debugger test-mode screen (R8 name ...debugger.ui.testmode.a_2): its toggle click.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    private boolean testModeEnabled;

    /** A click on the test-mode toggle flips the mode. */
    public static void d(a_2 screen, View view) {
        screen.testModeEnabled = !screen.testModeEnabled;
    }
}
