// Stand-in for Vungle's ImpressionTracker: the listener told when a tracked view makes an impression.
package com.vungle.ads.internal;

import android.view.View;

public final class ImpressionTracker {
    private ImpressionTracker() {
    }

    public interface ImpressionListener {
        void onImpression(View view);
    }
}
