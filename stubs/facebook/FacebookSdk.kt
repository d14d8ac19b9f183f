// Stands in for the Facebook SDK core state (com.facebook.FacebookSdk, UserSettingsManager, HttpMethod, LoggingBehavior, FacebookException, FacebookRequestError, SDK feature callbacks): settings kept in memory and in the app's preferences and manifest.
package facebook

import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object FacebookSdk {
    private var context: Context? = null
    private var applicationId: String? = null
    private var executor: Executor = Executors.newCachedThreadPool()
    private var dataProcessingOptions: Array<String>? = null

    @JvmStatic
    fun sdkInitialize(context: Context, applicationId: String) {
        this.context = context.applicationContext
        this.applicationId = applicationId
    }

    @JvmStatic
    fun getApplicationContext(): Context = checkNotNull(context) { "The SDK has not been initialized" }

    @JvmStatic
    fun getApplicationId(): String = checkNotNull(applicationId) { "The SDK has not been initialized" }

    @JvmStatic
    fun getExecutor(): Executor = executor

    @JvmStatic
    fun setExecutor(executor: Executor) {
        this.executor = executor
    }

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>?) {
        dataProcessingOptions = options
    }

    @JvmStatic
    fun isDataProcessingRestricted(): Boolean = dataProcessingOptions?.any { it.equals("LDU", true) } == true

    /** The user's "limit event and data usage" choice, stored with the app events preferences. */
    @JvmStatic
    fun getLimitEventAndDataUsage(context: Context): Boolean =
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            .getBoolean("limitEventUsage", false)
}

/** User settings: a value set at run time wins, then the manifest meta-data, then the default. */
object UserSettingsManager {
    class UserSetting(val key: String, private val defaultValue: Boolean) {
        @Volatile
        var current: Boolean? = null

        fun getValue(): Boolean = current ?: defaultValue
    }

    @JvmField
    val codelessSetupEnabled = UserSetting("com.facebook.sdk.CodelessDebugLogEnabled", false)
    private val autoLogAppEventsEnabled = UserSetting("com.facebook.sdk.AutoLogAppEventsEnabled", true)
    private var initialized = false

    @JvmStatic
    @Synchronized
    fun initializeIfNotInitialized() {
        if (initialized) return
        initialized = true
        val metaData = try {
            val context = FacebookSdk.getApplicationContext()
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: Exception) {
            null
        } ?: return
        for (setting in listOf(codelessSetupEnabled, autoLogAppEventsEnabled)) {
            if (setting.current == null && metaData.containsKey(setting.key)) {
                setting.current = metaData.getBoolean(setting.key)
            }
        }
    }

    @JvmStatic
    fun getAutoLogAppEventsEnabled(): Boolean {
        initializeIfNotInitialized()
        return autoLogAppEventsEnabled.getValue()
    }
}

enum class HttpMethod { GET, POST, DELETE }

enum class LoggingBehavior { REQUESTS, APP_EVENTS, DEVELOPER_ERRORS }

open class FacebookException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    RuntimeException(message, cause)

class FacebookRequestError(val errorMessage: String?) {
    override fun toString() = "{FacebookRequestError: $errorMessage}"
}

/** Feature-check callback of the SDK: kind 1 switches ANR reporting on once its feature is enabled. */
class SdkFeatureCallback(private val kind: Int) : com.facebook.internal.FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled && kind == 1) anrReportingEnabled = true
    }

    companion object {
        @JvmStatic
        @Volatile
        var anrReportingEnabled = false
    }
}

/** Reloads the SDK's cached server state with the loader it was given. */
class SdkStateManager(private val loader: Runnable) {
    fun refresh() = loader.run()
}
