package com.syvetor.phone.finder.by.clap.lostphone

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import base.ConfigCompleteListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.splash.SplashActivity
import config.AdState
import model.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun backToDefaults() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(emptyMap())
        ConfigCompleteListener(remoteConfig).onComplete(Tasks.forResult(false))
    }

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    @Test
    fun appStartsAndOpensTheLanguageScreen() {
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("CLAP_COUNTER_CHANNEL"))
        assertNotNull(notifications.getNotificationChannel("CLAP_NOTIFICATION_CHANNEL"))

        val splash = startSplash()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun remoteAdFlagsReachAdStateEachUnderItsOwnKey() {
        AdState.nativeEnabled = true
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("inter_home_enabled" to true, "banner_enabled" to "on", "show_ad_page_2" to 1, "native_enabled" to "false")
        )

        startSplash()

        assertTrue(AdState.interHomeEnabled)
        assertTrue(AdState.bannerEnabled)
        assertTrue(AdState.showAdPage2)
        assertFalse(AdState.nativeEnabled)
        assertFalse(AdState.interstitialEnabled)
        assertFalse(AdState.bannerCollapseEnabled)
    }

    @Test
    fun savedLanguageIdIsTheLanguageInUse() {
        PrefsHolder.prefs.edit().putInt("APP_LANGUAGE", Language.SPANISH.id).commit()

        app.onCreate()

        assertEquals(Language.SPANISH, Language.current)
    }
}
