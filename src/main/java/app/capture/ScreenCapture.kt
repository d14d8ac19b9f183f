/*
 * Turns a view into a text payload: ViewSnapshotTask draws it on a bitmap, compresses that to JPEG
 * and Base64-encodes the bytes. ScreenCapture holds the surrounding state: a weak activity
 * reference, a main-looper handler, a timer slot, a screen name and the previous digest.
 */
package app.capture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.Callable

class ScreenCapture(activity: Activity) {
    /**
     * Weak, so holding this object does not keep the activity from being collected.
     */
    val activityRef: WeakReference<Activity> = WeakReference(activity)
    var screenName: String? = null
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    var timer: Timer? = null
    var previousDigest: String? = null

    // Draws the view into a low-quality JPEG and returns it Base64-encoded, or "" for an empty view.
    class ViewSnapshotTask(rootView: View) : Callable<String?> {
        val viewRef: WeakReference<View> = WeakReference(rootView)

        override fun call(): String? {
            val view = viewRef.get()
            // A garbage-collected view also yields "". Zero sizes are caught before drawing
            // because Bitmap.createBitmap rejects a zero width or height.
            return if (view == null) {
                ""
            } else if (view.width == 0) {
                ""
            } else if (view.height == 0) {
                ""
            } else {
                // RGB_565 uses two bytes per pixel, so a 1080×1920 view needs about 4.1 MB before
                // compression.
                val bitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
                Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
            }
        }
    }

    companion object {
        val logTag: String = ScreenCapture::class.java.canonicalName ?: ""
    }
}
