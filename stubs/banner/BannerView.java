// Stand-in for the nlbn ad library's banner view: the banner slot of a screen and its ad unit.
package banner;

import android.content.Context;

public class BannerView {
    public final Context context;
    public final AdSlot adView;

    public BannerView(Context context, String adUnitId) {
        this.context = context;
        this.adView = new AdSlot(adUnitId);
    }

    /** The ad view placed in the banner slot. */
    public static class AdSlot {
        private final String adUnitId;

        public AdSlot(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }
    }

    /** The banner's ad listener; outer is the banner it serves. */
    public static class AdCallback {
        public final BannerView outer;

        public AdCallback(BannerView outer) {
            this.outer = outer;
        }
    }
}
