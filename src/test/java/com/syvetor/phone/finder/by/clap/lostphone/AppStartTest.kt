/*
 * Follows the chain of screens from the launch intent inside Robolectric and asserts where a first
 * start ends. Each screen is built, resumed and given ten seconds of main-looper time so its
 * delayed steps run, and the intent it starts becomes the next screen. The walk then checks the
 * notification channels start-up created and saves the last screen's picture.
 */
package com.syvetor.phone.finder.by.clap.lostphone

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does: the Application (made by Robolectric from the manifest),
 * then the manifest's launcher activity, then every screen each one opens, until one opens no
 * other. Prints the screen reached and saves a picture of it as target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun firstStartReachesTheLanguageScreen() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screen: Activity? = null
        var opened = 0
        // The cap of 10 ends the walk if screens keep opening one another.
        while (intent != null && opened < 10) {
            // asSubclass throws ClassCastException if the component is not an Activity.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // setup runs create, start, postCreate, resume and visible, so the screen is in the
            // foreground and laid out.
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            opened++
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // nextStartedActivity pops the recorded intent and is null when the screen opened
            // nothing, which ends the loop.
            intent = shadowOf(screen).nextStartedActivity
        }
        val channels = context.getSystemService(NotificationManager::class.java)!!
        // The channels must exist after start-up, whichever screen or the Application made them.
        assertNotNull(channels.getNotificationChannel("CLAP_COUNTER_CHANNEL"))
        assertNotNull(channels.getNotificationChannel("CLAP_NOTIFICATION_CHANNEL"))
        val reached = screen!!
        println("Reached screen: ${reached.javaClass.simpleName}")
        save(reached, File("target/screens/start.png"))
        // The assertion runs after the picture is saved, so a wrong screen still leaves its
        // picture behind.
        assertEquals(LanguageActivity::class.java, reached.javaClass)
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, so a window that was never laid out still
        // gives a 1 by 1 picture.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Drawing gives real pixels only because the class runs in NATIVE graphics mode.
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless and ignores the quality of 100; use closes the stream even if compress
        // throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
