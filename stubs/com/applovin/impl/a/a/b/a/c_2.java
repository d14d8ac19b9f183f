// Stand-in for an AppLovin creative-debugger list row (R8 name com.applovin.impl.a.a.b.a.c_2): its click handler.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    private int clickCount;
    private View lastClickedView;

    /** A click on the row: counts it and remembers the view. */
    public static void a(c_2 row, View view) {
        row.clickCount++;
        row.lastClickedView = view;
    }
}
