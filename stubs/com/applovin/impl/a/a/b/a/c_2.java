// Stand-in for an AppLovin creative-debugger list row (R8 name com.applovin.impl.a.a.b.a.c_2): its
// click handler. The debugger screens do not run here, so a click has nothing to open.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 row, View view) {
    }
}
