/*
 * Checks two shared UI rules with Robolectric: repeated clicks through setSingleClickListener
 * count once, and SingleEventLiveData hands a value to one observer and never replays it.
 */
package app.ads3

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickAndEventRulesTest {

    @Test
    fun aSecondClickWithinTheDebounceWindowIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setSingleClickListener { clicks++ }
        view.performClick()
        // No time passes between the two clicks, so the second falls inside the window.
        view.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun aSingleEventReachesOnlyOneObserverOnce() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks of a normal registry.
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val live = SingleEventLiveData<Int>()
        val seen = mutableListOf<String>()
        live.observe(owner) { seen.add("a$it") }
        live.observe(owner) { seen.add("b$it") }
        // Both a and b are active here, yet only the first observer receives the value.
        live.value = 1
        // Observing after the value was set gets nothing, so the value is not replayed.
        live.observe(owner) { seen.add("c$it") }
        assertEquals(listOf("a1"), seen)
    }
}
