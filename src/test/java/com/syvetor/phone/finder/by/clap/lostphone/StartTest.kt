/*
 * Starts the splash screen and the Application under Robolectric to check how start-up fills the
 * ad flags and the current language. The @After step feeds ConfigCompleteListener a finished task
 * with result false, so each test leaves whatever that completion path sets.
 */
package com.syvetor.phone.finder.by.clap.lostphone

import android.os.Looper
import base.ConfigCompleteListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication
import com.syvetor.phone.finder.by.clap.lostphone.view.splash.SplashActivity
import config.AdState
import model.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        ConfigCompleteListener(FirebaseRemoteConfig.getInstance()).onComplete(Tasks.forResult(false))
    }

    private fun startSplash(): SplashActivity {
        // setup resumes the splash, and idle runs what it posted to the main looper.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    @Test
    fun adFlagsTakeTheRemoteConfigValuesAtStart() {
        // Both flags start true so the test can see start-up overwrite them.
        AdState.nativeEnabled = true
        AdState.interHomeEnabled = true

        startSplash()

        assertFalse(AdState.nativeEnabled)
        assertFalse(AdState.interHomeEnabled)
    }

    @Test
    fun savedLanguageIdIsTheLanguageInUse() {
        // commit writes synchronously, so onCreate below reads the new value; Spanish is saved as
        // its id 2.
        PrefsHolder.prefs.edit().putInt("APP_LANGUAGE", Language.SPANISH.id).commit()

        // Calling onCreate again reads APP_LANGUAGE into Language.current.
        app.onCreate()

        assertEquals(Language.SPANISH, Language.current)
    }
}
