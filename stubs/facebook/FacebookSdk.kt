// Stands in for the Facebook SDK core state (com.facebook.FacebookSdk, UserSettingsManager, HttpMethod, LoggingBehavior, FacebookException, FacebookRequestError, SDK feature callbacks): the context and app id the SDK was started with, and its executor.
package facebook

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object FacebookSdk {
    private var context: Context? = null
    private var applicationId: String? = null
    /**
     * A cached thread pool; Facebook's SDK defaults to AsyncTask.THREAD_POOL_EXECUTOR and lets it
     * be replaced.
     */
    private val executor: Executor = Executors.newCachedThreadPool()

    /** The SDK's start: the app's code only reads what it sets, so whoever hosts the app calls it (a test, here). */
    @JvmStatic
    fun sdkInitialize(context: Context, applicationId: String) {
        this.context = context.applicationContext
        this.applicationId = applicationId
    }

    /**
     * Throws IllegalStateException here; Facebook's SDK throws FacebookSdkNotInitializedException.
     */
    @JvmStatic
    fun getApplicationContext(): Context = checkNotNull(context) { "The SDK has not been initialized" }

    @JvmStatic
    fun getApplicationId(): String = checkNotNull(applicationId) { "The SDK has not been initialized" }

    @JvmStatic
    fun getExecutor(): Executor = executor

    /** The app never asks the user to limit event and data usage, so it is not limited. */
    @JvmStatic
    fun getLimitEventAndDataUsage(context: Context): Boolean = false
}

/** User settings of the SDK: the app switches none of them off, so each is on. */
object UserSettingsManager {
    class UserSetting {
        fun getValue(): Boolean = true
    }

    /**
     * Facebook's codelessSetupEnabled starts off and is set from fetched app settings.
     */
    @JvmField
    val codelessSetupEnabled = UserSetting()

    /** There is nothing to load: the app keeps no SDK settings. */
    @JvmStatic
    fun initializeIfNotInitialized() {
    }

    @JvmStatic
    fun getAutoLogAppEventsEnabled(): Boolean = true
}

enum class HttpMethod { GET, POST }

enum class LoggingBehavior { APP_EVENTS }

open class FacebookException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

class FacebookRequestError(private val errorMessage: String?) {
    override fun toString() = errorMessage.toString()
}

/** Feature-check callback of the SDK (kind 1: ANR reporting); there is no ANR reporting here to switch on. */
class SdkFeatureCallback(kind: Int) : com.facebook.internal.FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
    }
}

/** Reloads the SDK's cached server state with the loader it was given. */
class SdkStateManager(private val loader: Runnable) {
    fun refresh() = loader.run()
}
