/*
 * Drives ClapCounterService against a fake microphone under Robolectric and checks what a clap
 * sets off. FakeMic plays queued frames built by silence, clap and noise and signals when it runs
 * dry; hear feeds frames and idles the main looper until they are consumed. Each test builds the
 * service with a flashlit back camera, RECORD_AUDIO granted and the alarm volume at 2, then
 * inspects the player, notifications, vibrator, torch and stream volume. Notification 1 carries
 * the stop action, notification 2 the full-screen alert.
 */
package com.syvetor.phone.finder.by.clap.lostphone.clap_counter

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.AudioRecord
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import app.alarm.ClapDetector
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.AlertActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import prefs.PrefsHolder
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * One buffer's worth of samples, given as sample index to sample value.
 */
typealias Frame = (Int) -> Short

/** A microphone that plays the frames it is fed, then silence. */
class FakeMic : ShadowAudioRecord.AudioRecordSource {
    private val frames = ArrayDeque<Frame>()
    /**
     * Counted down once a read finds the queue empty; feed installs a fresh latch, so each batch
     * has its own.
     */
    var drained = CountDownLatch(1)

    /**
     * feed and reads share the queue under the same lock, so they may come from different threads.
     */
    @Synchronized
    fun feed(vararg f: Frame) {
        frames.addAll(f)
        drained = CountDownLatch(1)
    }

    override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
        // An empty queue counts the latch down on every read; further count-downs of an open latch
        // do nothing.
        val frame = synchronized(this) { frames.removeFirstOrNull() ?: null.also { drained.countDown() } }
        // Silent reads pause 2 ms so a reader polling in a loop does not spin.
        if (frame == null) Thread.sleep(2)
        for (i in 0 until size) data[offset + i] = frame?.invoke(i) ?: 0
        // Every read reports a full buffer, whatever the requested size.
        return size
    }
}

val silence: Frame = { 0 }
/**
 * A burst of alternating plus and minus amp that fades linearly to 0 over the first 400 samples:
 * with amp 30000, sample 0 is 30000, sample 1 is -29925 and sample 200 is 15000; the rest is
 * silent.
 */
fun clap(amp: Int): Frame = { i -> if (i < 400) ((if (i % 2 == 0) amp else -amp) * (400 - i) / 400).toShort() else 0 }
/**
 * A level that never fades: amp, -amp/2, -amp/2 repeated across the buffer, so 20000 gives 20000,
 * -10000, -10000.
 */
fun noise(amp: Int): Frame = { i -> (if (i % 3 == 0) amp else -amp / 2).toShort() }

@RunWith(RobolectricTestRunner::class)
class ClapAlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mic = FakeMic()
    private val main get() = shadowOf(Looper.getMainLooper())
    private val nm get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val audio get() = app.getSystemService(AudioManager::class.java)!!
    private val camera get() = shadowOf(app.getSystemService(CameraManager::class.java))
    /**
     * Built in setUp, then created and started by each test.
     */
    private lateinit var service: ServiceController<ClapCounterService>

    @Before
    fun setUp() {
        // Every AudioRecord the service opens reads from mic.
        ShadowAudioRecord.setSourceProvider { mic }
        // A minute-long sound: the looping player does not restart within a test.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60000, 0) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Volume 2 is the baseline the clap test expects to be restored after the alarm.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(flash).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        // Camera "0" is a back camera with a flash, so the torch checks below have a camera to
        // read.
        camera.addCamera("0", flash)
        // Only builds the controller; onCreate and onStartCommand wait for each test.
        service = Robolectric.buildService(ClapCounterService::class.java, Intent(app, ClapCounterService::class.java))
    }

    @After
    fun tearDown() {
        // destroy ends the service so its recording does not run into the next test.
        service.destroy()
    }

    private fun hear(vararg frames: Frame) {
        mic.feed(*frames)
        // Read after feed, because feed replaces the latch.
        val drained = mic.drained
        // Up to 1000 rounds of idling and a 10 ms wait, about ten seconds in all, before giving
        // up.
        repeat(1000) {
            main.idle()
            // The final idle runs what the last frames posted to the main looper.
            if (drained.await(10, TimeUnit.MILLISECONDS)) return main.idle()
        }
        fail("the microphone was never read")
    }

    private fun assertRinging() = assertEquals(State.STARTED, shadowOf(service.get().mediaPlayer).state)

    /**
     * The alarm counts as over while listening goes on when running is false, the player has
     * reached END, alert notification 2 is gone and the detector is not stopped.
     */
    private fun assertAlarmOverListeningOn() {
        assertFalse(service.get().running)
        assertEquals(State.END, shadowOf(service.get().mediaPlayer).state)
        assertNull(nm.getNotification(2))
        assertFalse(service.get().alarmController!!.clapDetector!!.stopped)
    }

    /** The intent the app handed to startService reaches the running service. */
    private fun deliverStartedService() {
        // Robolectric only records startService calls, so the test hands the intent to
        // onStartCommand itself; the stop request carries action 3.
        val intent = shadowOf(app).nextStartedService
        assertEquals(3, intent.getIntExtra("CLAP_COUNTER_ACTION", 0))
        service.get().onStartCommand(intent, 0, 2)
    }

    @Test
    fun clapRingsTheSavedAlarmForTheSavedDuration() {
        // SOUND_POSITION 2 picks the dog sound, VOLUME 5 the alarm stream level, position 1 the
        // vibration and flash patterns, and TIME_SOUND 0 an alarm that is over within 15 seconds.
        PrefsHolder.prefs.edit().putInt("SOUND_POSITION", 2).putInt("VOLUME", 5)
            .putBoolean("VIBRATION", true).putInt("VIBRATION_POSITION", 1)
            .putBoolean("FLASH_LIGHT", true).putInt("FLASH_LIGHT_POSITION", 1).putInt("TIME_SOUND", 0).commit()
        service.create().startCommand(0, 1)
        // One loud clap between silent frames.
        hear(silence, clap(30000), silence)

        assertRinging()
        val player = shadowOf(service.get().mediaPlayer)
        assertEquals(Uri.parse("android.resource://${app.packageName}/${R.raw.dog}"), player.sourceUri)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // Vibration position 1 gives these timings; the repeat index is not checked.
        assertArrayEquals(longArrayOf(0, 1000, 1000, 1000, 1000), vibrator.pattern)
        // The torch is on at once and off 50 ms later, so flash position 1 does not hold it on.
        assertTrue(camera.getTorchMode("0"))
        main.idleFor(Duration.ofMillis(50))
        assertFalse(camera.getTorchMode("0"))
        // Notification 2 carries a full-screen intent that opens AlertActivity.
        val alert = nm.getNotification(2).fullScreenIntent
        assertEquals(AlertActivity::class.java.name, shadowOf(alert).savedIntent.component!!.className)

        // 15 seconds of looper time outlasts the alarm that TIME_SOUND 0 sets.
        main.idleFor(Duration.ofSeconds(15))
        assertAlarmOverListeningOn()
        // The alarm stream is back at the level set in setUp, and the torch and vibrator are off.
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        assertFalse(camera.getTorchMode("0"))
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun aMicrophoneThatCannotRecordStopsTheService() {
        // Every read fails with ERROR_INVALID_OPERATION.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean) =
                    AudioRecord.ERROR_INVALID_OPERATION
            }
        }
        service.create().startCommand(0, 1)
        val stopped = { shadowOf(service.get()).isStoppedBySelf }
        // Polls for about a second, idling the main looper between 5 ms sleeps.
        repeat(200) { if (!stopped()) Thread.sleep(5).also { main.idle() } }
        assertTrue(stopped())
    }

    @Test
    fun quietClapsAndSteadyNoiseRingNothing() {
        service.create().startCommand(0, 1)
        // A clap at 2000 is too quiet, and three frames of steady noise are not claps.
        hear(silence, clap(2000), silence, noise(20000), noise(20000), noise(20000))
        // No player means the alarm never started.
        assertNull(service.get().mediaPlayer)
        assertNull(nm.getNotification(2))
    }

    @Test
    fun sensitivitySetsHowLoudAClapMustBe() {
        val frames = listOf(silence, clap(2000), silence)
        // Counts how many of the three 1024-sample frames the detector reports as a clap.
        fun claps(sensitivity: Double) = ClapDetector(sensitivity, 1024)
            .let { d -> frames.count { f -> d.process(ShortArray(1024) { f(it) }, 1024) } }
        // At sensitivity 40 the clap at 2000 is missed, at 90 it counts once, so a higher
        // sensitivity accepts quieter claps.
        assertEquals(0, claps(40.0))
        assertEquals(1, claps(90.0))
    }

    @Test
    fun notificationStopAndAlertButtonEndTheAlarmWhileListeningGoesOn() {
        service.create().startCommand(0, 1)
        hear(silence, clap(30000), silence)
        assertRinging()
        // Fires the first action of listening notification 1, the stop button.
        nm.getNotification(1).actions[0].actionIntent.send()
        // Lets the PendingIntent's startService run before the test picks up the intent.
        main.idle()
        deliverStartedService()
        assertAlarmOverListeningOn()

        // A new clap rings again, which shows listening survived the stop.
        hear(clap(30000), silence)
        assertRinging()
        // The alert is opened with the same intent the notification would launch.
        val alert = Robolectric.buildActivity(
            AlertActivity::class.java, shadowOf(nm.getNotification(2).fullScreenIntent).savedIntent
        ).setup().get()
        // The alert's textView is the button that stops the alarm.
        alert.binding.textView.performClick()
        deliverStartedService()
        assertAlarmOverListeningOn()
        // The alert closes itself after sending the stop.
        assertTrue(alert.isFinishing)
    }
}
