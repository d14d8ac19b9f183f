// Stand-in for the nlbn ad library's BannerPlugin.Config: what a banner slot loads.
package banner;

public class BannerConfig {
    /** The ad unit id. */
    public String bannerKey = "";
    /** 2 = adaptive, 4 = collapsible. */
    public int bannerGravity;
    public int autoReloadInterval;
    public int fetchInterval;
}
