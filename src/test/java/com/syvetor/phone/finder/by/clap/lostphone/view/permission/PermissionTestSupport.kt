/*
 * Holds the shared helpers for the permission tests. tap() simulates a user press on a switch,
 * asked() reads the latest permission request from the activity's shadow, and answer() replies to
 * that request. answer() grants the permissions on the application shadow, delivers the result
 * callback and drains the looper. answer() must come after a request, because it reads the request
 * code and the permission names from the latest one.
 */
package com.syvetor.phone.finder.by.clap.lostphone.view.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.CompoundButton
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A user tap on a switch (the listeners act only on pressed switches). */
fun tap(button: CompoundButton) {
    // The pressed state is set around the click and then cleared, so later programmatic changes
    // still look non-user.
    button.isPressed = true
    button.performClick()
    button.isPressed = false
}

/** The permissions the activity asked the system for last, or null. */
fun asked(activity: Activity): List<String>? =
    shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()

/** Answers the activity's last permission request as the system dialog would. */
fun answer(activity: Activity, granted: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission
    // The grant happens before the callback, so any permission check inside
    // onRequestPermissionsResult already sees it.
    if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(
        request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result }
    )
    // Drains the main looper so UI work posted by the callback has run before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}
