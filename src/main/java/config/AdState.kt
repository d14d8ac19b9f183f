/*
 * A single process-wide holder for ad state: the loaded ad objects start null and every flag
 * starts false, so ads stay off until something sets them. All readers, such as
 * BlinkClickListener's back handling, see the same mutable values.
 */
package config

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The ad flags copied from remote config at start (base.ConfigCompleteListener) and the ads
 * loaded ahead of the screens that show them.
 */
object AdState {
    var nativeAd: NativeAd? = null
    var homeNativeAd: NativeAd? = null
    var findPhoneNativeAd: NativeAd? = null

    /**
     * Handed as is to showInterstitial by SoundDetailActivity's back handling, which does not
     * check it for null first.
     */
    var interstitialAd: InterstitialAd? = null
    var primaryInterstitialAd: InterstitialAd? = null
    var backupInterstitialAd: InterstitialAd? = null

    /**
     * It is checked together with lastShownTime before that interstitial, and false sends the user
     * straight out of the screen.
     */
    var adsEnabled = false
    var nativeEnabled = false
    var showNative = false
    var homeNativeEnabled = false
    var findPhoneNativeEnabled = false
    var nativeFavoriteEnabled = false
    var nativeInApp = false
    var showNativeAll = false
    var showNativeLanguage = false
    var showNativeFlashlight = false
    var showNativeVibration = false
    var bannerEnabled = false
    var bannerCollapseEnabled = false
    var interHomeEnabled = false
    var interstitialEnabled = false
    var showAdPage0 = false
    var showAdPage1 = false
    var showAdPage2 = false

    /** When the last interstitial was shown, in epoch milliseconds; interstitials keep 15 s apart. */
    var lastShownTime = 0L
}
