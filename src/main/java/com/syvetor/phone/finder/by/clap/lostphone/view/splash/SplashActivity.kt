/*
 * Splash screen that configures Firebase Remote Config, clears stale ad-consent state and builds
 * an InAppUpdater whose listener is a ConsentListener. Because inAppUpdate is lateinit, onResume
 * and onActivityResult rely on initViews having run first. Each resume re-queries update info and
 * may post an ad runnable after a delay. Any ad dialog still showing is dismissed on stop and
 * destroy. The companion helper handles navigation to the language screen.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.util.AdsConsentManager
import com.nlbn.ads.util.ShowAdRunnable
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import colorpicker.InAppUpdater
import colorpicker.UpdateStateHandler
import databinding.EmptyBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import adcallback.AdCallback
import app.ui2.BaseActivity
import base.ConfigCompleteListener
import base.ConsentListener
import config.ConfigValues
import ads.AdManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<EmptyBinding>() {
    var adCallback: AdCallback? = null
    lateinit var inAppUpdate: InAppUpdater

    override fun inflateBinding(layoutInflater: LayoutInflater): EmptyBinding =
        EmptyBinding.inflate(layoutInflater)


    companion object{
        // Starting a new task and clearing the old one removes the splash from the back stack.
        const val defaultFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


        // The flag is read from preferences named after the package, defaulting to false. Either
        // value opens LanguageActivity with defaultFlags and finishes the splash.
        fun navigateToLanguage(mainContext: SplashActivity) {
              val shared = mainContext.getSharedPreferences(mainContext.packageName, Context.MODE_PRIVATE).getBoolean(
                  "KEY_OPEN_FIRST_CLICK",false
              )
               if (!shared) {
                   val i = Intent(mainContext, LanguageActivity::class.java)
                   i.addFlags(defaultFlags)
                   mainContext.startActivity(i)
                   mainContext.finish()
               } else {
                   val i = Intent(mainContext, LanguageActivity::class.java)
                   i.addFlags(defaultFlags)
                   mainContext.startActivity(i)
                   mainContext.finish()
               }
        }
    }

    override fun initViews() {
        val duration = ConfigValues.MIN_FETCH_INTERVAL_SECONDS
        Log.e("TAG", "initRemoteConfig: ${duration}")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // ConfigValues gives the interval in seconds as an integer, and the builder needs a Long.
        settingsBuilder.setMinimumFetchIntervalInSeconds(duration.toLong())
        val settings = settingsBuilder.build()
        // applies the settings on the config's executor
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetch()
        remoteConfig.fetchAndActivate()
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, ConfigCompleteListener(remoteConfig))
        val consent = AdsConsentManager.getInstance(this)
        // Consent information is reset only when consent is neither given nor marked as not
        // required.
        if (!consent.isConsentGiven() && !consent.isConsentNotRequired()) {
            consent.consentInformation?.reset()
        }
        // This reads the currently active value, which the asynchronous fetch above may not have
        // updated yet.
        val isUpdate = FirebaseRemoteConfig.getInstance().getBoolean("force_update")
        inAppUpdate = InAppUpdater(this, isUpdate, ConsentListener(this,consent))

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == inAppUpdate.requestCode) {
            // Any result other than RESULT_OK, including a user cancel, is reported as a cancelled
            // update.
            if (resultCode != RESULT_OK) {
                inAppUpdate.updateListener.onUpdateCancelled()
            }
        }
    }

    /**
     * With an empty body, the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        val ad = AdManager.getInstance()
        // The null check comes before isShowing, so an absent dialog is skipped.
        if (ad.dialog != null && ad.dialog.isShowing) {
            ad.dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume attaches a new UpdateStateHandler to a fresh appUpdateInfo query.
        inAppUpdate.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateStateHandler(inAppUpdate))
        val ad = AdManager.getInstance()
        // The runnable captures the callback reference held at this moment. A later reassignment
        // of adCallback does not reach it.
        val callback = adCallback
        // posts the ad runnable after one second
        if (ad.canShowAd()) {
            Handler(mainLooper).postDelayed(ShowAdRunnable(ad, this, callback), 1000)
        }


    }


    override fun onStop() {
        super.onStop()
        val ad = AdManager.getInstance()
        if (ad.dialog != null && ad.dialog.isShowing) {
            ad.dialog.dismiss()
        }
    }
}
