/*
 * Tests assorted support classes one at a time under Robolectric. Each test builds its inputs by
 * hand (temporary files, raw SharedPreferences or secure settings, an in-memory SQLite database,
 * JSON responses or a hosting activity), calls the class directly and checks its visible effect.
 * No test depends on another's results. The one shared piece is the application object in app,
 * which the settings, preferences and logger tests write through.
 */
package support

import a5.a0_2
import ads.NativeAdLoadCallback
import advertising.AdvertisingIdTask
import analytics.AppEventsFilter
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.activity.p_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ads2.AdsCallback
import app.ads2.FutureCompletionCallback
import app.capture.ScreenCapture
import app.report.ReportSendCallback
import app.report.TimestampComparator
import app.tasks.ReleaseTask
import com.applovin.exoplayer2.callbacks.CrashReportCallback
import com.applovin.exoplayer2.d.v_2
import com.applovin.exoplayer2.i.o_2
import com.applovin.exoplayer2.tasks.CallbackTimerRunnable
import com.applovin.exoplayer2.tasks.MultiActionRunnable
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.c_2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.ironsource.environment.c.b_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.sdk.controller.h_2
import com.ironsource.sdk.k.f_2
import facebook.FacebookException
import facebook.FacebookRequestError
import facebook.FacebookSdk
import facebook.staging.ImageStager
import instrument.InstrumentData
import instrument.InstrumentUtility
import instrument.ReportFileFilter
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.TimerTask
import kotlinx.coroutines.CompletableDeferred
import ml.ModelCatalog
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import persistence.SQLiteEventStore

@RunWith(RobolectricTestRunner::class)
class SdkSupportTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a rule file in this layout: a 4-byte little-endian header length, the JSON header
     * giving each tensor's shape, then eight floats. Those floats are 7 and 8 for dense1.bias
     * (shape 2), followed by 1 to 6 for embed.weight (shape 2 by 3). cut drops that many bytes
     * from the end, so cut 4 removes the last float.
     */
    private fun ruleFile(cut: Int): File {
        val header = """{"embed.weight":[2,3],"dense1.bias":[2]}""".toByteArray()
        // data in sorted name order: dense1.bias, then embed.weight
        val buf = ByteBuffer.allocate(4 + header.size + 8 * 4).order(ByteOrder.LITTLE_ENDIAN).putInt(header.size).put(header)
        floatArrayOf(7f, 8f, 1f, 2f, 3f, 4f, 5f, 6f).forEach { buf.putFloat(it) }
        // copyOf with a shorter length truncates the array, which the truncation test relies on.
        return File.createTempFile("model", ".bin").apply { writeBytes(buf.array().copyOf(buf.capacity() - cut)) }
    }

    @Test
    fun ruleFileIsParsedIntoTensorsAndATruncatedOneIsRefused() {
        val task = ModelCatalog.TaskSpec("MTML", 2, null)
        // Parsing fills task.model, and the rule file is expected under p_2.c() with a name built
        // from the spec: "MTML" and 2 give MTML_2_rule.
        o_2(listOf(task)).onRuleFile(ruleFile(0))
        val weights = task.model!!.weights
        assertArrayEquals(floatArrayOf(7f, 8f), weights["dense1.bias"]!!.data, 0f)
        assertArrayEquals(intArrayOf(2, 3), weights["embed.weight"]!!.shape)
        assertEquals(File(p_2.c(), "MTML_2_rule"), task.ruleFile)

        val truncated = ModelCatalog.TaskSpec("MTML", 2, null)
        // A file four bytes short is refused outright, leaving model null instead of holding
        // partial tensors.
        o_2(listOf(truncated)).onRuleFile(ruleFile(4))
        assertNull(truncated.model)
    }

    @Test
    fun reportsAreWrittenOrderedAndClearedOnlyAfterSuccess() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication(), "42")
        // Two calls with the same message end with exactly one report file, whose message is
        // "boom".
        o_2("boom").d(false)
        o_2("boom").d(true)
        val dir = InstrumentUtility.getInstrumentReportDir()!!
        val written = dir.listFiles(ReportFileFilter())!!.single()
        assertEquals("boom", JSONObject(written.readText()).getString("message"))

        // Each report is named by the hash of its text, so the three files differ and sit in the
        // report directory.
        fun report(json: String) = InstrumentData(File(dir, "crash_log_$json.json".hashCode().toString()).apply { writeText(json) })
        val old = report("""{"timestamp":100}""")
        val new = report("""{"timestamp":200}""")
        val undated = report("{}")
        // A report without a timestamp sorts first, and dated ones go newest first: 200 and then
        // 100.
        assertEquals(listOf(undated, new, old), listOf(old, undated, new).sortedWith(TimestampComparator()))

        val sent = arrayListOf(old, new)
        // An error response and a response without "success": true both keep the sent files. Only
        // a successful response deletes them.
        ReportSendCallback(sent).b(a0_2(FacebookRequestError("offline"), null))
        ReportSendCallback(sent).b(a0_2(null, JSONObject("{}")))
        assertEquals(listOf(true, true), sent.map { it.file.exists() })
        ReportSendCallback(sent).b(a0_2(null, JSONObject("""{"success":true}""")))
        assertEquals(listOf(false, false), sent.map { it.file.exists() })

        CrashReportCallback(5).onCompleted(true)
        // With the app id "42" from sdkInitialize, the callback logs a GET for
        // 42/cloudbridge_settings under the CloudBridgeSettings tag.
        assertTrue(ShadowLog.getLogsForTag("CloudBridgeSettings").single().msg.contains("GET 42/cloudbridge_settings "))
    }

    @Test
    fun imageStagingBuildsAPostAndRefusesOtherSchemes() {
        // A content URI is staged into a request whose parameters include "file". An http URI
        // throws FacebookException.
        val request = ImageStager.stage(null, Uri.parse("content://media/1"), null)
        assertTrue(request.d!!.containsKey("file"))
        assertTrue(runCatching { ImageStager.stage(null, Uri.parse("http://x/y.png"), null) }.exceptionOrNull() is FacebookException)
    }

    @Test
    fun advertisingIdIsReportedFromTheSystemSettings() {
        // The collector reads the id and the limit flag from secure settings. A stored 1 becomes
        // lat true.
        Settings.Secure.putString(app.contentResolver, "advertising_id", "ad-1")
        Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", 1)
        val collector = b_2()
        AdvertisingIdTask(collector, app).run()
        assertEquals(mapOf("gaid" to "ad-1", "lat" to true), collector.values)
        assertFalse(collector.b.get())
    }

    @Test
    fun deferredOutcomeCompletesTheFuture() {
        lateinit var done: FutureCompletionCallback
        // getFuture runs the lambda at once, which captures the completer. The returned "t" is
        // only a debug tag. invoke(null) completes the future with the deferred's value, and a
        // CancellationException cancels it.
        val future = CallbackToFutureAdapter.getFuture<Any?> { done = FutureCompletionCallback(it, CompletableDeferred<Any?>("ok")); "t" }
        done.invoke(null)
        assertEquals("ok", future.get())
        val cancelled = CallbackToFutureAdapter.getFuture<Any?> { FutureCompletionCallback(it, CompletableDeferred()).invoke(java.util.concurrent.CancellationException()); "t" }
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun eventStoreTellsWhetherAContextHasEvents() {
        // create(null) gives an in-memory database. Only the columns the query touches are
        // defined.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        val ctx = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build()
        val query = { c: TransportContext -> AdsCallback(0, SQLiteEventStore(db), c).apply(db) }
        // The query answers false with no matching context row and false with a context that has
        // no events. It answers true once an event points at the context's id. The context row
        // matches on backend "cct" and priority 0.
        assertEquals(false, query(ctx))
        val id = db.insert("transport_contexts", null, ContentValues().apply { put("backend_name", "cct"); put("priority", 0) })
        assertEquals(false, query(ctx))
        db.insert("events", null, ContentValues().apply { put("context_id", id) })
        assertEquals(true, query(ctx))
    }

    @Test
    fun releaseTaskDetachesTheTestSuiteViews() {
        val activity = Robolectric.buildActivity(TestSuiteActivity::class.java).setup().get()
        val holder = FrameLayout(activity)
        val suite = com.ironsource.mediationsdk.testSuite.a_2(activity, holder, View(activity))
        // Running i_2 with 7 attaches one view to the holder, which gives ReleaseTask something to
        // remove.
        com.applovin.impl.adview.activity.b.i_2(7, suite, activity).run()
        assertEquals(1, holder.childCount)
        ReleaseTask(suite, 10).run()
        // Release empties both the holder and the activity container and clears suite.c.
        assertEquals(0, holder.childCount + activity.container.childCount)
        assertNull(suite.c)
    }

    @Test
    fun nativeAdResultReachesTheLoaderListener() {
        val seen = ArrayList<Any>()
        // The listener records ad data or an error string, so the order of calls shows up in one
        // list.
        val loader = f_2().apply { f = object : f_2.a_2 { override fun a(adData: com.ironsource.sdk.k.c_2) { seen.add(adData) }; override fun a(error: String) { seen.add(error) } } }
        val ad = com.ironsource.sdk.k.c_2()
        // A response with "success": true delivers the ad. An empty response gives the
        // unexpected-error message.
        NativeAdLoadCallback(loader, ad).onReceive(h_2.a_2(JSONObject("""{"success":true}""")))
        NativeAdLoadCallback(loader, ad).onReceive(h_2.a_2(JSONObject()))
        assertEquals(listOf(ad, "failed to load native ad: unexpected error"), seen)
    }

    @Test
    fun imageLoaderAndEventFilterResults() {
        val loader = com.ironsource.sdk.utils.a.c_2()
        // Failures come back as a Result, not as a thrown exception. A missing path carries the
        // "file does not exists" message, and an http path also fails.
        assertEquals("file does not exists", loader.a("/no/such.png").exceptionOrNull()?.message)
        assertTrue(loader.a("https://x/y.png").isFailure)
        val events = arrayListOf(c_2("fb_mobile_purchase"))
        // The purchase event survives filtering, so the list still holds one event.
        AppEventsFilter.filterDeprecatedEvents(events)
        assertEquals(1, events.size)
        // With two slots and one argument, the missing argument prints as null: "a-null".
        assertEquals("a-null", v_2.formatWith(arrayOf("a"), 2, "%s-%s", "s"))
    }

    @Test
    fun storedKitsMaskFollowsTheKitsFound() {
        val prefs = app.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
        prefs.edit().putInt("kitsBitmask", 5).commit()
        // The run replaces the seeded mask 5 with 0.
        MultiActionRunnable(3, app, InternalAppEventsLogger(app, "42")).run()
        assertEquals(0, prefs.getInt("kitsBitmask", -1))
    }

    @Test
    fun indexingIsRescheduledOnce() {
        // Setting previousDigest first makes it observable: the second run clears it.
        val indexer = ScreenCapture(Robolectric.buildActivity(android.app.Activity::class.java).get()).apply { previousDigest = "x" }
        val task = object : TimerTask() { override fun run() {} }
        CallbackTimerRunnable(4, indexer, task).run()
        val timer = indexer.timer
        // A second run reuses the timer made by the first instead of creating another. The timer
        // is cancelled afterwards so it does not keep firing after the test.
        CallbackTimerRunnable(4, indexer, task).run()
        assertEquals(null, indexer.previousDigest)
        assertSame(timer, indexer.timer)
        timer?.cancel()
    }
}
