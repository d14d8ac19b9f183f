/*
 * Robolectric tests that drive support code through the Android framework: JSON encoding with and
 * without null dropping, battery and network broadcasts turned into met and not-met calls for work
 * specs, a Hilt view-model factory reached through a hand-built activity component, time-unit
 * conversion, committed keyboard content reaching a view, and logging of a push message. Tests
 * share only Robolectric's application and main looper, and broadcasts reach receivers only once
 * that looper is idled.
 */
package support

import android.content.ClipDescription
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputContentInfo
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.di.ComponentManager
import app.input.ContentInputConnection
import app.input.ViewTarget
import app.work.WorkConstraintsCallback
import app.work.WorkConstraintsTracker
import com.google.firebase.messaging.RemoteMessage
import com.syvetor.phone.finder.by.clap.lostphone.application.MainApplication
import com.syvetor.phone.finder.by.clap.lostphone.application.base.BaseViewModel
import com.syvetor.phone.finder.by.clap.lostphone.resource.utils.MyFirebaseMessagingService
import controllers.WorkSpec
import controllers.WorkSpec.NetworkType
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import json.JsonConfig
import json.JsonEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import taskexecutor.TaskExecutor
import timeunit.TimeUnitSpec
import timeunit.convertDouble
import java.io.StringWriter
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SupportCodeTest {

    /**
     * Each call builds a new JsonConfig and writer, so one test's null setting never carries into
     * another.
     */
    private fun json(value: Any, ignoreNulls: Boolean): String {
        val out = StringWriter()
        JsonEncoder(JsonConfig().apply { ignoreNullValues = ignoreNulls }).encode(value, out)
        return out.toString()
    }

    @Test
    fun jsonWritesDatesListsBytesAndNullsUnderBothSettings() {
        // The linked map keeps insertion order, which fixes the key order of the expected text;
        // Date(0) is the epoch in UTC, and bytes 1, 2, 3 give the Base64 text AQID.
        val map = linkedMapOf("at" to Date(0), "list" to listOf(1, "a"), "bytes" to byteArrayOf(1, 2, 3), "none" to null)
        assertEquals("""{"at":"1970-01-01T00:00:00.000Z","list":[1,"a"],"bytes":"AQID","none":null}""", json(map, false))
        assertEquals("""{"at":"1970-01-01T00:00:00.000Z","list":[1,"a"],"bytes":"AQID"}""", json(map, true))
    }

    @Test
    fun jsonRefusesObjectsWithoutEncoderAndNonStringKeys() {
        // runCatching turns the throw into a result, so an encode that succeeds gives null and
        // fails the check; a plain Any and an Int key must throw the same exception type.
        assertTrue(runCatching { json(Any(), false) }.exceptionOrNull() is u9.b_2)
        assertTrue(runCatching { json(mapOf(1 to "x"), false) }.exceptionOrNull() is u9.b_2)
    }

    @Test
    fun workSpecIsBlockedOnlyWhileAControllerConstrainsIt() {
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        val tracker = WorkConstraintsTracker(app, object : TaskExecutor {}, object : WorkConstraintsCallback {
            override fun onAllConstraintsMet(workSpecIds: List<String>) { events += "met $workSpecIds" }
            override fun onAllConstraintsNotMet(workSpecIds: List<String>) { events += "not met $workSpecIds" }
        })
        // sendBroadcast only queues delivery on the main looper; idling it runs the tracker's
        // receivers before the next assertion reads its state.
        fun broadcast(intent: Intent) {
            app.sendBroadcast(intent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun charger(status: Int) = broadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status))
        // charge needs only charging, net only a connection, and both needs both, as the event
        // list at the end confirms.
        tracker.replaceWorkSpecs(listOf(WorkSpec("charge", true, false, false, NetworkType.NOT_REQUIRED),
            WorkSpec("net", false, false, false, NetworkType.CONNECTED), WorkSpec("both", true, false, false, NetworkType.CONNECTED)))
        assertFalse(tracker.areAllConstraintsMet("both"))
        charger(BatteryManager.BATTERY_STATUS_CHARGING)
        assertTrue(tracker.areAllConstraintsMet("both"))
        // With no active network the connectivity broadcast reads as disconnected, so net and both
        // turn not met while charge, which needs no network, stays met.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        broadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertFalse(tracker.areAllConstraintsMet("both"))
        assertTrue(tracker.areAllConstraintsMet("charge"))
        // Unplugging reports not met [charge, both], but plugging back in reports met only for
        // charge, since both is still held by the network.
        charger(BatteryManager.BATTERY_STATUS_DISCHARGING)
        charger(BatteryManager.BATTERY_STATUS_CHARGING)
        // reset must unregister both receivers, which the loop checks, and it adds no further
        // event.
        tracker.reset()
        for (action in listOf(Intent.ACTION_BATTERY_CHANGED, ConnectivityManager.CONNECTIVITY_ACTION)) {
            assertTrue(shadowOf(app).getReceiversForIntent(Intent(action)).isEmpty())
        }
        assertEquals(listOf("not met [charge, both]", "met [net]", "met [charge, both]", "not met [net, both]",
            "not met [charge, both]", "met [charge]"), events)
    }

    @Test
    fun componentsSupplyTheViewModelFactoryAndModel() {
        class HiltActivity : ComponentActivity(), GeneratedComponentManager<Any> {
            /**
             * The casts hold only when the test application is MainApplication with an
             * AppComponent; being lazy, the retained component is built once per activity.
             */
            val retained by lazy { ((application as MainApplication).generatedComponent() as AppComponent).retainedComponentBuilder().build() as ComponentManager }
            val component by lazy { retained.activityComponentBuilder().activity(this).build() }
            override fun generatedComponent(): Any = component
        }
        val activity = Robolectric.buildActivity(HiltActivity::class.java).setup().get()
        // A delegate that fails proves the model comes from Hilt's key set and ViewModelKeys.
        val delegate = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw AssertionError("delegate asked for $modelClass")
        }
        val factory = DefaultViewModelFactories.getActivityFactory(activity, delegate)
        val model = ViewModelProvider(activity, factory).get(BaseViewModel::class.java)
        // The same owner gives the same instance, because the activity's ViewModelStore keeps the
        // first model under its class.
        assertSame(model, ViewModelProvider(activity, factory).get(BaseViewModel::class.java))
        // Two reads must give one object, so the retained component holds a single lifecycle
        // rather than making one per call.
        assertSame(activity.retained.activityRetainedLifecycle, activity.retained.activityRetainedLifecycle)
    }

    @Test
    fun timeConversionScalesUpAndDown() {
        // 1.5 s times 1000 is 1500 ms and back; both values are exact in binary, so a zero delta
        // still passes.
        assertEquals(1500.0, convertDouble(1.5, TimeUnitSpec.SECONDS, TimeUnitSpec.MILLISECONDS), 0.0)
        assertEquals(1.5, convertDouble(1500.0, TimeUnitSpec.MILLISECONDS, TimeUnitSpec.SECONDS), 0.0)
    }

    @Test
    fun committedContentReachesTheViewOrFallsThrough() {
        val view = View(RuntimeEnvironment.getApplication())
        val info = InputContentInfo(Uri.parse("content://x/1"), ClipDescription("img", arrayOf("image/png")))
        val connection = ContentInputConnection(BaseInputConnection(view, false), ViewTarget(view))
        var received: Uri? = null
        // Returning null tells the framework this listener consumed all of the content, leaving
        // nothing for default handling.
        ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, payload ->
            received = payload.clip.getItemAt(0).uri
            null
        }
        assertTrue(connection.commitContent(info, 0, Bundle()))
        assertEquals(Uri.parse("content://x/1"), received)
    }

    @Test
    fun pushMessageIsLogged() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        ShadowLog.clear()
        // The from key becomes the sender that getFrom returns; k stays in the data map, whose
        // text holds k=v.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender-1"); putString("k", "v") }))
        val logs = ShadowLog.getLogsForTag("SERVICE").map { it.msg }
        assertEquals("From: sender-1", logs[0])
        assertTrue(logs[1].contains("k=v"))
    }
}
