package com.syvetor.phone.finder.by.clap.lostphone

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
    fun forcedUpdateCheckThatCannotReachPlayStillGoesOn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("force_update" to true))

        val splash = startSplash()

        assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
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
