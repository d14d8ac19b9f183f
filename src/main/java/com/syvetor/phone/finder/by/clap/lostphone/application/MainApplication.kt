/*
 * Sets up process-wide state in onCreate before any activity or service runs. It stores itself as
 * a static context, restores the saved language, registers the two notification channels and
 * starts AppsFlyer attribution. The companion's foregroundState is the flag ClapCounterService
 * posts to. logAdRevenue reads the context that onCreate stores in t_2.c, and creates t_2.c with
 * the same null check if it is still null.
 */
package com.syvetor.phone.finder.by.clap.lostphone.application

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.di.InjectableApplication
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.t_2
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.splash.SplashActivity
import java.util.HashMap
import model.Language
import prefs.PrefsHolder

class MainApplication : InjectableApplication() {

    companion object ContextHolder {
        /**
         * Starts false. ClapCounterService posts true in its onCreate and false in its onDestroy,
         * so observers can tell whether the counter service is alive.
         */
        val foregroundState = MutableLiveData(false)

        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context
    }

    override fun isAdsDisabled(): Boolean = false
    override fun initAds() {
    }

    override fun getAdjustToken(): String = getString(R.string.adjust_token)
    override fun initAnalytics() {

    }

    override fun initRemoteConfig() {
    }

    override fun getAppOpenAdId(): String = getString(R.string.app_open_on_resume)

    override fun onCreate() {
        super.onCreate()
        // Assigned first so later code, such as the service's notification text, can read CONTEXT
        // without touching an uninitialized lateinit.
        CONTEXT = this
        // A stored id that matches no Language value falls back to ENGLISH.
        val langCode = PrefsHolder.prefs.getInt("APP_LANGUAGE", 0)
        Language.current = Language.values().toList().find { it.id == langCode } ?: Language.ENGLISH
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Low-importance channel with its sound cleared, for the ongoing service notification. Its
        // id must match the one ClapCounterService passes to NotificationCompat.Builder.
        val channel = NotificationChannel(
            "CLAP_COUNTER_CHANNEL",
            "Clap counter channel",
            NotificationManager.IMPORTANCE_LOW,
        )
        channel.setSound(null, null)
        notificationManager?.createNotificationChannel(channel)

        // High-importance channel that keeps the default sound, unlike the counter channel above.
        val alarmChannel = NotificationChannel(
            "CLAP_NOTIFICATION_CHANNEL",
            "Clap notification channel",
            NotificationManager.IMPORTANCE_HIGH,
        )
        notificationManager?.createNotificationChannel(alarmChannel)
        // t_2.c is created on first use. logAdRevenue repeats this check, so whichever runs first
        // creates it.
        if (t_2.c == null) {
            t_2.c = t_2()
        }
        val appsflyerEvent = t_2.c
        val devKey = getString(R.string.appsflyer)
        appsflyerEvent.a = true
        appsflyerEvent.b = this
        // init comes before start. The listener argument is null, so no conversion callback is
        // registered.
        AppsFlyerLib.getInstance().init(devKey, null, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(this).build())
        AppsFlyerLib.getInstance().setDebugLog(false)
        // Excludes SplashActivity from AppOpenManager's app-resume handling.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
    }

    /**
     * Sends each reported ad revenue amount and currency to AppsFlyer as an "ad_impression_custom"
     * event, using the context held in t_2.c.b.
     */
    override fun logAdRevenue(value: Double, currency: String) {
        if (t_2.c == null) {
            t_2.c = t_2()
        }
        val appsflyerEvent = t_2.c
        val params = HashMap<String, Any>()
        params["af_revenue"] = value
        params["af_currency"] = currency
        AppsFlyerLib.getInstance().logEvent(appsflyerEvent.b, "ad_impression_custom", params)
    }

}
