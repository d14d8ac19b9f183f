/*
 * Base activity for view-binding screens. It applies a stored language to the base context and
 * inflates the subclass binding on create. It keeps the window immersive and portrait, routes
 * multi-permission results to overridable hooks, and cancels its coroutine scope on destroy.
 */
package app.ui2

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.cancelChildren
import app.ads3.AppContextWrapper
import model.Language
import java.util.Locale

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    val scope: AppScope by lazy { AppScope() }
    protected val placeholder: Class<out Any?>? by lazy { null }
    /**
     * The first read is setContentView in onCreate, so inflateBinding runs there, before
     * initViews.
     */
    val binding: B by lazy {
        this.inflateBinding(layoutInflater)
    }
    /**
     * This is registered while the activity is constructed, because launchers must be registered
     * before it reaches STARTED. The result counts as granted only if every entry is true, so an
     * empty map counts as granted.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(RequestMultiplePermissions()) {
        val granted = it.values.all { it }
        if (granted) this.onPermissionsGranted(it) else onPermissionsDenied(it)
    }

    abstract fun inflateBinding(inflater: LayoutInflater): B

    final override fun attachBaseContext(base: Context?) {
        val language = Language.preferredLocale
        val configuration: Configuration? = base?.resources?.configuration
        // The first entry is the primary locale.
        val currentLocale: Locale? = configuration?.locales?.get(0)
        // Switch to the chosen language unless it is unset or already active.
        if (language != "" && currentLocale?.language != language) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            configuration?.setLocale(locale)
        }
        // AppContextWrapper receives null when there is no base or configuration.
        val localizedContext = if (configuration != null && base != null) {
            base.createConfigurationContext(configuration)
        } else {
            null
        }
        super.attachBaseContext(AppContextWrapper(localizedContext))
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The flags are reapplied through the overridable fullScreenImmersive each time the
            // window regains focus.
            window?.decorView?.let { fullScreenImmersive(it) }
        }
    }

    open fun onPermissionsGranted(permissions: Map<String, Boolean>) {}

    open fun onPermissionsDenied(permissions: Map<String, Boolean>) {}

    open fun fullScreenImmersive(view: View) {
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags are set directly, so an override of fullScreenImmersive does not affect this
        // first pass.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        setContentView(binding.root)
        initViews()
        // Portrait is requested only after initViews has run.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun initViews() {}

    override fun onDestroy() {
        super.onDestroy()
        // Both the children and job itself are cancelled, so scope starts no further
        // coroutines after destruction.
        scope.job.cancelChildren()
        scope.job.cancel()
    }

}
