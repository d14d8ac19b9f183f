/*
 * Copies eighteen boolean remote config values into AdState fields when a fetch-and-activate task
 * completes. The rest of the app then reads its ad switches from AdState instead of from the
 * config.
 */
package base

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AdState

/**
 * Runs when fetchAndActivate ends and copies the ad flags into AdState. A failed fetch still
 * copies: the config then answers its defaults, so every flag reflects what is active.
 */
class ConfigCompleteListener(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {
    /**
     * The task's own result is not read; values come straight from remoteConfig, so every call
     * overwrites all eighteen fields.
     */
    override fun onComplete(task: Task<Boolean>) {
        with(remoteConfig) {
            // getBoolean gives false for a key that has neither a fetched nor a default value,
            // which turns that ad switch off.
            AdState.adsEnabled = getBoolean("ads_enabled")
            AdState.nativeEnabled = getBoolean("native_enabled")
            AdState.showNative = getBoolean("show_native")
            AdState.homeNativeEnabled = getBoolean("home_native_enabled")
            AdState.findPhoneNativeEnabled = getBoolean("find_phone_native_enabled")
            AdState.nativeFavoriteEnabled = getBoolean("native_favorite_enabled")
            AdState.nativeInApp = getBoolean("native_in_app")
            AdState.showNativeAll = getBoolean("show_native_all")
            AdState.showNativeLanguage = getBoolean("show_native_language")
            AdState.showNativeFlashlight = getBoolean("show_native_flashlight")
            AdState.showNativeVibration = getBoolean("show_native_vibration")
            AdState.bannerEnabled = getBoolean("banner_enabled")
            AdState.bannerCollapseEnabled = getBoolean("banner_collapse_enabled")
            AdState.interHomeEnabled = getBoolean("inter_home_enabled")
            AdState.interstitialEnabled = getBoolean("interstitial_enabled")
            AdState.showAdPage0 = getBoolean("show_ad_page_0")
            AdState.showAdPage1 = getBoolean("show_ad_page_1")
            AdState.showAdPage2 = getBoolean("show_ad_page_2")
        }
    }
}
