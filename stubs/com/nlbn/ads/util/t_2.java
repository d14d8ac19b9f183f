// Stand-in for the nlbn ad library's AppsFlyer event holder (R8 name t_2).
package com.nlbn.ads.util;

import android.content.Context;

public class t_2 {
    public static t_2 c;

    /** Whether AppsFlyer events are sent. */
    public boolean a;

    /** The context events are logged with. */
    public Context b;
}
