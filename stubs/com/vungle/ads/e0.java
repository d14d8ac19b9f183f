// Stand-in for a Vungle banner ad view (R8 name com.vungle.ads.e0): its impression, click and release steps.
package com.vungle.ads;

import android.view.View;

public class e0 {
    private View impressionView;
    private int clickCount;
    private boolean released;

    /** Impression: remembers the view that was seen. */
    public static void e(e0 ad, View view) {
        ad.impressionView = view;
    }

    /** Click: counts it, unless the ad was released. */
    public static void f(e0 ad, View view) {
        if (!ad.released) {
            ad.clickCount++;
        }
    }

    public static final class b {
        private b() {
        }

        /** Release: lets go of the tracked view. */
        public static void f(e0 ad) {
            ad.released = true;
            ad.impressionView = null;
        }
    }
}
