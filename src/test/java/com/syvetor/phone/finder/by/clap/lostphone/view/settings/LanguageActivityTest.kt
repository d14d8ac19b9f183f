/*
 * Exercises the language picker. Tapping rows selects a language, and ivDone saves its id under
 * "APP_LANGUAGE", sets Language.current and the JVM default locale, then moves on. From a first
 * run it opens TutorialActivity. With IS_FROM_SETTINGS it restarts MainActivity in a fresh task.
 * Both Language.current and Locale's default are process-wide, so resetLocale restores them after
 * each test.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.settings

import android.content.Intent
import android.os.Looper
import adapters.LanguageAdapter
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.MainActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.tutorial.TutorialActivity
import model.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHolder
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @After
    fun resetLocale() {
        // Confirming changes both globals, and later tests would otherwise start in the chosen
        // language.
        Language.current = Language.DEFAULT
        Locale.setDefault(Locale.US)
    }

    private fun start(intent: Intent? = null): LanguageActivity =
        Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun tapRow(activity: LanguageActivity, language: Language) {
        // The row's adapter position equals the enum ordinal. The row must be laid out, or the !!
        // throws.
        activity.binding.recLanguages.findViewHolderForAdapterPosition(language.ordinal)!!
            .itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstRunPicksConfirmsSavesAppliesAndOpensTheTutorial() {
        val activity = start()
        // One row for every Language value.
        assertEquals(Language.values().size, activity.binding.recLanguages.adapter!!.itemCount)

        // Only the last tap counts: Hindi and then Spanish saves Spanish.
        tapRow(activity, Language.HINDI)
        tapRow(activity, Language.SPANISH)
        activity.binding.ivDone.performClick()

        assertEquals(Language.SPANISH.id, PrefsHolder.prefs.getInt("APP_LANGUAGE", -1))
        assertEquals(Language.SPANISH, Language.current)
        assertEquals("es", Locale.getDefault().language)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // the next screen is shown in the chosen language
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get()
        assertEquals("es", tutorial.resources.configuration.locales[0].language)
        assertEquals("Siguiente", tutorial.binding.tvGetStart.text.toString())
    }

    @Test
    fun onlyThePickedRowIsDrawnSelected() {
        val activity = start()
        tapRow(activity, Language.FRENCH)
        val list = activity.binding.recLanguages
        // Only English and French are checked. Both are assumed to be near the top and laid out.
        for (language in listOf(Language.ENGLISH, Language.FRENCH)) {
            val row = list.findViewHolderForAdapterPosition(language.ordinal) as LanguageAdapter.ItemViewHolder
            val picked = language == Language.FRENCH
            assertEquals(picked, row.itemView.isSelected)
            // An unpicked row hides its check mark as INVISIBLE, not GONE.
            assertEquals(if (picked) View.VISIBLE else View.INVISIBLE, row.check.visibility)
        }
    }

    @Test
    fun fromSettingsConfirmRestartsTheMainMenu() {
        val activity = start(
            Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java)
                .putExtra("IS_FROM_SETTINGS", true)
        )
        tapRow(activity, Language.GERMAN)
        activity.binding.ivDone.performClick()

        assertEquals(Language.GERMAN.id, PrefsHolder.prefs.getInt("APP_LANGUAGE", -1))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Masking to these two bits ignores any other flags and requires both a new task and a
        // cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
