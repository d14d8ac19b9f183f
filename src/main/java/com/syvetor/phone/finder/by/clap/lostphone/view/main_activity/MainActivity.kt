/*
 * Runs the app's home screen. initViews wires five image buttons to click actions and, when ad
 * consent allows, fills the native slot, loads a collapsible or plain banner, preloads an
 * interstitial and launches a startup coroutine. Ad choices read shared flags and cached ads in
 * AdState, plus an interval from remote config. Leaving the screen goes through either a rating
 * dialog or a custom exit dialog, and each hides cardView. onResume may also show the rating
 * dialog after SoundActivity sets its back flag, depending on a stored counter.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.main_activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsConsentManager
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.CardItemBinding
import gc.HideNativeAdClickListener
import gc.NavigateAfterAdCallback
import gc.BackPressCallback
import callback.FindPhoneClickAction
import callback.FlashLightClickAction
import callback.ScreenLightClickAction
import callback.GuideClickAction
import callback.HomeStartupJob
import gc.OpenSettingsLambda
import app.ui.RatingDialog
import app.ui.ToggleListener
import app.ui2.BaseActivity
import app.ads3.BackupInterstitialCallback
import app.ads3.NetworkUtils
import app.ads3.hide
import app.ads3.setSingleClickListener
import app.ads3.show
import ads.AdManager
import billing.PurchaseUtils
import config.AdState
import banner.BannerConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import kotlinx.coroutines.launch
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.SoundActivity

class MainActivity : BaseActivity<CardItemBinding>(), ToggleListener {

    /**
     * Stays null until initViews assigns it, so the ?. calls in onBackPressed and onResume do
     * nothing before then.
     */
    var ratingDialog: RatingDialog? = null
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. The empty lambda means results from launched screens are ignored.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    companion object{
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun MainActivity.startActivityWithAd(cls : Class<*>) {
            if (NetworkUtils.isNetworkAvailable(this) == true&&AdState.interHomeEnabled) {
                // Show the interstitial first only when the last one is older than 15 seconds
                if (System.currentTimeMillis() - AdState.lastShownTime > 15000) {
                    AdManager.getInstance().showInterstitial(this, AdState.interstitialAd, NavigateAfterAdCallback(this, cls))
                } else {
                    // Reached when the last interstitial was under 15 s ago, e.g. a gap of 10000
                    // ms, which is not over 15000, so cls opens straight away without an ad.
                    activityLauncher.launch(Intent(this, cls))
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            } else {
                activityLauncher.launch(Intent(this, cls))
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }
    }
    /**
     * Both toggle callbacks show cardView again before finishing, and finish only when the new
     * value is true.
     */
    override fun onEnabledChanged(isEnabled: Boolean) {
        binding.cardView.show()
        if (isEnabled){
            finish()
        }
    }

    override fun onStateChanged(onState: Boolean) {
        binding.cardView.show()
        if (onState){
            finish()
        }
    }
    override fun onBackPressed() {
        // An unset key reads as DEFAULT_INDEX+1 = 1, so the first press on a fresh install shows
        // the rating dialog and stores 2. Only the 1, 3, 5, 7 branch writes the counter; the
        // exit-dialog branch leaves it unchanged.
        val number_back = getSharedPreferences("PREF_NAME", MODE_PRIVATE).getInt("NUMBER_BACK", DEFAULT_INDEX+1)
        // Purchased users skip the rating dialog and always get the exit dialog.
        if (!PurchaseUtils.isPurchased(this)){
            // The rating dialog replaces the exit dialog on the 1st, 3rd, 5th and 7th back press
            when (number_back) {
                1, 3, 5, 7 -> {
                    getSharedPreferences("PREF_NAME", MODE_PRIVATE).edit().putInt(
                        "NUMBER_BACK", number_back+1
                    ).apply()
                    binding.cardView.hide()
                    // ratingFlowStarted is set to false here and to true in onResume, each time
                    // before show is called.
                    ratingDialog?.ratingFlowStarted = false
                    ratingDialog?.show(supportFragmentManager, "SaveVoiceActivity")

                }
                else -> {
                   showExitDialog()
                }
            }
        }else{
            showExitDialog()
        }

    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared at once, so one return from SoundActivity is handled only on the
        // first resume after it.
        if (SoundActivity.fromBackPressed) {
            SoundActivity.fromBackPressed = false
            if (!PurchaseUtils.isPurchased(this@MainActivity)){
                // counts_back_home is read from the data preferences but is not written in this
                // class. Values 2, 4, 6 and 8 show the rating dialog, and any other value does
                // nothing.
                val count = getSharedPreferences("data", MODE_PRIVATE).getInt("counts_back_home", 0)
                when (count) {
                    2, 4, 6, 8 -> {
                        binding.cardView.hide()
                        ratingDialog?.ratingFlowStarted = true
                        ratingDialog?.show(supportFragmentManager, "")
                        Log.d("JDOE", "onResume: $count")
                    }
                }
            }
        }
    }
    override fun inflateBinding(layoutInflater: LayoutInflater): CardItemBinding =
        CardItemBinding.inflate(layoutInflater)

    override fun initViews() {
        ratingDialog = RatingDialog(this, this@MainActivity)
        onBackPressedDispatcher.addCallback(onBackPressed = BackPressCallback(this))
        // A marquee-ellipsized TextView scrolls only while it is selected, so both titles are
        // selected here.
        binding.titleText.isSelected = true
        binding.subtitleText.isSelected = true
        // checkImage and the exit dialog's yes button both use OpenSettingsLambda; the yes button
        // passes an extra argument, 1.
        binding.checkImage.setSingleClickListener(OpenSettingsLambda(this))
        binding.iconImage.setSingleClickListener(FindPhoneClickAction(this))
        binding.arrowImage.setSingleClickListener(FlashLightClickAction(this))
        binding.actionImage.setSingleClickListener(ScreenLightClickAction(this))
        binding.badgeImage.setSingleClickListener(GuideClickAction(this))
        // Without consent to request ads, none of the ad setup below runs, and neither does the
        // HomeStartupJob coroutine.
        if (AdsConsentManager.getInstance(this).canRequestAds()) {

            loadNativeAd()
            if (NetworkUtils.isNetworkAvailable(this) == true) {

                // The collapsible banner takes priority, and the plain banner is tried only when
                // the collapsible one is disabled. With neither enabled, or with no network,
                // leftFrame is hidden.
                if (AdState.bannerCollapseEnabled) {
                    Log.d("JDOE", "preferenceHelper.getConfigBannerCollapse()")
                    val bannerConfig = BannerConfig().apply {
                        this.bannerKey = getString(R.string.banner_collapse_home)
                        this.bannerGravity = 4
                        // The remote config Long is narrowed with toInt, so values beyond the Int
                        // range wrap; fetchInterval copies the same number.
                        this.autoReloadInterval =
                            RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                        this.fetchInterval = this.autoReloadInterval
                    }
                    // Both banner types load into the same fr_ads and banner containers and differ
                    // only in ad unit string and gravity.
                    AdManager.getInstance().loadBanner(
                        this@MainActivity,
                        findViewById<ViewGroup>(R.id.fr_ads),
                        findViewById<ViewGroup>(R.id.banner),
                        bannerConfig
                    )
                } else if (AdState.bannerEnabled) {
                    val bannerConfig = BannerConfig().apply {
                        this.bannerKey = getString(R.string.banner_all)
                        this.bannerGravity = 2
                        this.autoReloadInterval =
                            RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                        this.fetchInterval = this.autoReloadInterval
                    }
                    AdManager.getInstance().loadBanner(
                        this@MainActivity,
                        findViewById<ViewGroup>(R.id.fr_ads),
                        findViewById<ViewGroup>(R.id.banner),
                        bannerConfig
                    )

                } else {
                    binding.leftFrame.hide()
                }
            } else {
                binding.leftFrame.hide()
            }
            // The interstitial is preloaded only when the device is online, AdState.interstitialAd
            // is null, consent allows it and interHomeEnabled is set. An ad that is already cached
            // is kept as it is.
            if ((NetworkUtils.isNetworkAvailable(this) == true) && (AdState.interstitialAd== null)) {
                if(AdsConsentManager.getInstance(this).canRequestAds()) {
                    if(AdState.interHomeEnabled) {
                        AdManager.getInstance().loadInterstitial(
                            this,
                            getString(R.string.inter_home),
                            BackupInterstitialCallback()
                        )
                    }
                }
            }
            // The job runs on lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch(block = HomeStartupJob(this@MainActivity))
        }
    }
    fun loadNativeAd() {
        // A cached homeNativeAd is shown at once. Otherwise one is requested with the native_home
        // unit and shown when the c override receives it.
        if (AdState.homeNativeEnabled) {
            AdState.homeNativeAd?.let { nativeAd ->
                val adView =
                    LayoutInflater.from(this)
                        .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                // Every path empties rightFrame before adding, so it never holds more than one ad
                // view.
                binding.rightFrame.removeAllViews()
                binding.rightFrame.addView(adView)
                AdManager.getInstance().populateNativeAd(nativeAd, adView)
            } ?: run {
                AdManager.getInstance().loadNativeAd(
                    this@MainActivity,
                    object : androidx.work.j_2() {
                        // a() empties rightFrame, leaving no ad view in the slot.
                        override fun a() {
                            binding.rightFrame.removeAllViews()
                        }
                        override fun c(nativeAd: NativeAd) {
                            // Inflating with a null parent drops the layout root's own layout
                            // params, so addView applies the frame's defaults.
                            val adView =
                                LayoutInflater.from(this@MainActivity)
                                    .inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                            binding.rightFrame.removeAllViews()
                            binding.rightFrame.addView(adView)
                            AdManager.getInstance().populateNativeAd(nativeAd, adView)
                        }
                    },getString(R.string.native_home))
            }
        } else {
            // With the home native ad disabled, the slot is emptied and hidden rather than left
            // showing an older ad view.
            binding.rightFrame.removeAllViews()
            binding.rightFrame.hide()
        }
    }
    fun showExitDialog(){
        binding.cardView.hide()
        val exitDialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_go_back, null, false)
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        exitDialog.setContentView(view)
        // Not cancelable, so back presses and outside taps do not close it, which leaves the two
        // buttons as the way to act on it.
        exitDialog.setCancelable(false)
        // Uses 80% of the screen width, e.g. 1080 px gives 864 px, while the height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        // A transparent window background leaves only the layout's own drawing visible.
        exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        exitDialog.window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        exitDialog.show()
        // findViewById runs after setContentView, and !! throws if the layout lacks bt_cancel or
        // bt_yes.
        val buttonNo = exitDialog.findViewById<Button>(R.id.bt_cancel)!!
        // The no button's listener receives the dialog as well as the activity.
        buttonNo.setOnClickListener(HideNativeAdClickListener(this@MainActivity, exitDialog))
        val buttonYes = exitDialog.findViewById<Button>(R.id.bt_yes)!!
        buttonYes.setOnClickListener(OpenSettingsLambda(this@MainActivity, 1))
    }
}
