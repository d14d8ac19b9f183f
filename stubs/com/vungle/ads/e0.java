// Stand-in for a Vungle banner ad view (R8 name com.vungle.ads.e0): its impression, click and release
// steps. No banner is shown here, so there is nothing to track, count or let go of.
package com.vungle.ads;

import android.view.View;

public class e0 {
    /** Impression of the view. */
    public static void e(e0 ad, View view) {
    }

    /** Click on the view. */
    public static void f(e0 ad, View view) {
    }

    public static final class b {
        private b() {
        }

        /** Release of the tracked view. */
        public static void f(e0 ad) {
        }
    }
}
