/*
 * Activity-result contract that requests several runtime permissions at once and yields a map from
 * name to granted. getSynchronousResult answers without launching when the input is empty or every
 * permission is already held. Otherwise createIntent builds the request and parseResult turns the
 * returned arrays into the map.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<out String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    override fun createIntent(context: Context, input: Array<out String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<out String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // Empty input gives an empty map at once, with nothing launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        if (allGranted) {
            val grantedStatus = input.associateWith { true }
            return SynchronousResult(grantedStatus)
        }
        // Null makes the launcher send createIntent's intent with the full input, including names
        // that are already granted.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A non-OK result or a missing intent or array gives an empty map, not a map of false
        // values.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()

        // Arrays pair by position and zip stops at the shorter one. For example, [CAMERA,
        // RECORD_AUDIO] with [0, -1] gives CAMERA=true and RECORD_AUDIO=false.
        val permissionsStatusList = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        return permissions.filterNotNull().zip(permissionsStatusList).toMap()
    }
}
