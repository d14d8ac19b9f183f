/*
 * Drives the flashlight tools screen's SOS, steady and DJ modes against Robolectric's camera
 * service. The computation scheduler is swapped for a TestScheduler, so mode timers advance only
 * when the test moves virtual time. The io scheduler runs inline, so torch calls finish within the
 * step that triggers them. addCamera registers a fake camera and a torch callback that records
 * every on/off in torch and then calls the onTorch hook, which lets a test act in the middle of a
 * sequence. The last test restores real schedulers so it can race the Off button against a tick on
 * a background thread, using latches.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.flashlight

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import colorpicker.TorchController
import com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class ToolsFlashlyActivityTest {
    /**
     * Virtual clock for every computation-scheduler timer; time moves only through advanceTimeBy
     * or triggerActions.
     */
    private val ticks = TestScheduler()
    private val cameras: CameraManager by lazy {
        RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
    }

    /** Torch switches as the camera service reports them; onTorch runs after each. */
    private val torch = ArrayList<Boolean>()
    /**
     * Tests reassign this hook and set it back to a no-op so later callbacks do nothing.
     */
    private var onTorch: () -> Unit = {}

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The controller is a shared instance, so its state is cleared to keep one test's torch
        // state out of the next.
        TorchController.instance().state = null
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun addCamera(flash: Boolean, ids: List<String> = listOf("0")) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Without FLASH_INFO_AVAILABLE the screen must never touch the torch, which the no-flash
        // test checks.
        if (flash) shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // Every id shares the same characteristics, so each listed camera has the same flash
        // support.
        ids.forEach { shadowOf(cameras).addCamera(it, characteristics) }
        cameras.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                torch.add(enabled)
                onTorch()
            }
        }, null)
    }

    private fun shown(vararg views: View) = views.forEach { assertEquals(View.VISIBLE, it.visibility) }
    private fun hidden(vararg views: View) = views.forEach { assertEquals(View.INVISIBLE, it.visibility) }

    @Test
    fun eachModeDrivesTheTorchAtItsPaceAndStops() {
        addCamera(flash = true)
        val screen = Robolectric.buildActivity(ToolsFlashlyActivity::class.java).setup()
        val b = screen.get().binding

        // SOS: a flash each second.
        b.btnModeSOSOn.performClick()
        shown(b.btnModeSOSOff, b.remoteFlashOn)
        hidden(b.btnModeSOSOn)
        // No flash by 999 ms; by 3000 ms there are three, and the torch is off again, so each
        // flash switches off within its own tick.
        ticks.advanceTimeBy(999, MILLISECONDS)
        assertEquals(0, torch.count { it })
        ticks.advanceTimeBy(2001, MILLISECONDS)
        assertEquals(3, torch.count { it })
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        b.btnModeSOSOff.performClick()
        shown(b.btnModeSOSOn)
        hidden(b.btnModeSOSOff)

        // Steady: on at every tick, never off until its stop button.
        b.btnScreenLightOn.performClick()
        shown(b.btnScreenLightOff)
        torch.clear()
        // triggerActions runs only actions due at the current virtual time, so the steady mode's
        // repeated on-calls all happen here. The hook taps Off after the third on, and exactly one
        // off must follow.
        onTorch = { if (torch == listOf(true, true, true)) b.btnScreenLightOff.performClick() }
        ticks.triggerActions()
        assertEquals(listOf(true, true, true, false), torch)
        shown(b.btnScreenLightOn, b.remoteFlashOff)
        onTorch = {}

        // DJ: a flash every 50 ms, until the screen is left.
        torch.clear()
        b.btnDJOn.performClick()
        // 500 ms at one flash per 50 ms gives ten on-events.
        ticks.advanceTimeBy(500, MILLISECONDS)
        assertEquals(10, torch.count { it })
        // Leaving the screen resets the buttons and turns the torch off; another 1000 ms of
        // virtual time adds no flashes, so the timer has stopped.
        screen.pause().stop()
        shown(b.btnDJOn, b.remoteFlashOff)
        hidden(b.btnDJOff, b.remoteFlashOn)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        ticks.advanceTimeBy(1000, MILLISECONDS)
        assertEquals(10, torch.count { it })
    }

    @Test
    fun withoutAFlashUnitTheModesRunWithoutTorch() {
        // With no flash unit the modes still start and stop, but no torch event may be recorded,
        // and after destroy both start buttons are visible again.
        addCamera(flash = false)
        val screen = Robolectric.buildActivity(ToolsFlashlyActivity::class.java).setup()
        val b = screen.get().binding
        b.btnModeSOSOn.performClick()
        ticks.advanceTimeBy(2000, MILLISECONDS)
        b.btnDJOn.performClick()
        ticks.advanceTimeBy(500, MILLISECONDS)
        screen.pause().stop().destroy()
        assertEquals(emptyList<Boolean>(), torch)
        shown(b.btnModeSOSOn, b.btnDJOn)
    }

    @Test
    fun offWhileATickIsTurningTheTorchOnLeavesItOff() {
        // Real schedulers are needed here, so ticks run on other threads and the test thread
        // coordinates with the latches.
        RxJavaPlugins.reset()
        // Two cameras leave a gap in a tick between turning one torch on and the next.
        addCamera(flash = true, listOf("0", "1"))
        val main = Thread.currentThread()
        val inside = CountDownLatch(1)
        val offTapped = CountDownLatch(1)
        val tickDone = CountDownLatch(1)
        // The first tick to turn a camera on waits there (at most 1 s, through the stop's interrupt)
        // while Off is tapped.
        onTorch = {
            if (Thread.currentThread() != main && torch.last()) {
                if (inside.count > 0) {
                    inside.countDown()
                    awaitUninterruptibly(offTapped, 1, SECONDS)
                } else tickDone.countDown()
            }
        }
        val b = Robolectric.buildActivity(ToolsFlashlyActivity::class.java).setup().get().binding
        b.btnScreenLightOn.performClick()
        // Off is tapped only once a tick is known to be blocked mid-way.
        inside.await(5, SECONDS)
        b.btnScreenLightOff.performClick()
        offTapped.countDown()
        tickDone.await(1, SECONDS)
        // Even though the blocked tick went on to switch a camera on after Off, both torches must
        // end off.
        assertFalse(shadowOf(cameras).getTorchMode("0") || shadowOf(cameras).getTorchMode("1"))
    }
}
