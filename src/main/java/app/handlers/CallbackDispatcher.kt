/*
 * Routes several unrelated callbacks through one class. Each entry point casts target to a
 * different type, so an instance only works for the callback that matches the object it was built
 * with.
 */
package app.handlers

import android.app.Activity
import android.database.Cursor
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callbacks.Consumer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.SoundActivity
import com.vungle.ads.e0
import com.vungle.ads.internal.ImpressionTracker
import crashlytics.CrashlyticsComponent
import crashlytics.NativeComponentInfo
import deferred.CallbackRegistry
import deferred.DeferredValue
import events.EventDrop
import java.util.concurrent.CountDownLatch
import prefs.PrefsHolder

// Each callback casts target to the object it was created for.
class CallbackDispatcher(val target: Any) :
    RowHandler.Function<Any?, Any?>,
    CallbackRegistry.Handler<Any?>,
    Continuation<Any?, Any?>,
    Consumer<Any?>,
    ActivityResultCallback<ActivityResult>,
    ImpressionTracker.ImpressionListener {

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as SoundActivity

        // The selection only changes on RESULT_OK with non-null data, and any missing extra keeps
        // the activity's current value.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return

            val newPos = data.getIntExtra("POSITION", activity.soundPosition)
            val newVolume = data.getIntExtra("VOLUME", activity.volume)

            val adapter = activity.adapter
            val previous = adapter.selectedPosition
            // Below zero means no row was selected yet. Otherwise the old row is redrawn to clear
            // it; for example, previous 2 and newPos 5 redraws rows 2 and 5.
            if (previous >= 0) {
                adapter.notifyItemChanged(previous)
            }
            adapter.selectedPosition = newPos
            adapter.notifyItemChanged(newPos)

            // Both values are saved, so the chosen sound and volume outlive the activity.
            PrefsHolder.setPrefsValue("SOUND_POSITION", newPos)
            PrefsHolder.setPrefsValue("VOLUME", newVolume)
        }
    }

    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    /**
     * Reads each row from the cursor's current position as a count in column 0 and a log source in
     * column 1. Always returns null.
     */
    override fun apply(value: Any?): Any? {
        val eventStore = target as RowHandler

        val cursor = value as Cursor

        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            // Every row is recorded with the same MAX_RETRIES_REACHED reason.
            eventStore.recordDroppedEvent(count, EventDrop.Reason.MAX_RETRIES_REACHED, logSource)
        }
        return null
    }

    override fun onNativeComponentReady(deferred: DeferredValue<Any?>) {
        val component = target as CrashlyticsComponent

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // The deferred value must be a NativeComponentInfo, and it is placed in the component's
        // nativeComponent.
        component.nativeComponent.set(deferred.get() as NativeComponentInfo)
    }

    override fun onImpression(view: View?) {
        e0.e(target as e0, view)
    }

    override fun then(task: Task<Any?>): Any? {
        val latch = target as CountDownLatch
        // The task's outcome is not checked, so the latch counts down whether the task succeeded
        // or failed, releasing waiters once per completion.
        latch.countDown()
        return null
    }
}
