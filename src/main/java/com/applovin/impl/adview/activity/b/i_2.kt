/*
 * Runs one of nine deferred tasks chosen by action code, casting target and arg to the types that
 * code expects. Most codes forward to a static helper. Code 5 builds and sends a UI component tree
 * upload, skips it when the tree's MD5 matches the last accepted digest, and records the server's
 * indexing flag. Code 6 applies a thread priority and an optional StrictMode policy before running
 * the wrapped runnable.
 */
package com.applovin.impl.adview.activity.b

import a5.c0_2
import a5.s_2
import a5.w_2

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.StrictMode
import android.util.Log

import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.facebook.internal.f0_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

import java.util.Locale
import java.util.UUID

import org.json.JSONException

// Shared runnable; action selects which task runs with target and arg.
class i_2(
    @JvmField val action: Int,
    @JvmField val target: Any,
    @JvmField val arg: Any
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                a_2.g(target as com.applovin.impl.adview.n_2, arg as Runnable)
            }
            1 -> {
                MaxFullscreenAdImpl.b(target as MaxFullscreenAdImpl, arg as String)
            }
            2 -> {
                com.applovin.impl.mediation.d.e_2.m(
                    target as com.applovin.impl.mediation.d.e_2,
                    arg as MaxErrorImpl
                )
            }
            3 -> {
                com.applovin.impl.mediation.g_2.f(target as com.applovin.impl.mediation.g_2, arg as Activity)
            }
            4 -> {
                AppLovinAdServiceImpl.a(target as AppLovinAdServiceImpl, arg as a_2)
            }
            5 -> {
                val tree = target as String
                val screenCapture = arg as app.capture.ScreenCapture

                val tag = app.capture.ScreenCapture.logTag
                // Only upload the tree when its hash differs from the last one sent.
                val treeHash = f0_2.s("MD5", tree.toByteArray(Charsets.UTF_8))
                val accessToken = a5.a_2.b_2.b()
                // A null hash is treated as changed, so the tree is still sent.
                if (treeHash == null || treeHash != screenCapture.previousDigest) {
                    val gateway: String = s_2.b()
                    val requestType = "app_indexing"
                    val graphPath = String.format(Locale.US, "%s/app_indexing", gateway)
                    // The request path is the gateway plus "/app_indexing"; e.g. gateway "x" gives
                    // "x/app_indexing", always formatted with Locale.US.
                    val request = w_2.c_2.h(accessToken, graphPath, null, null)
                    var requestParameters = request.d
                    // A new request may have no parameters, so an empty Bundle is filled here and
                    // written back to request.d afterwards.
                    if (requestParameters == null) {
                        requestParameters = Bundle()
                    }
                    requestParameters.putString("tree", tree)

                    val context = s_2.a()
                    // A missing package gives an empty version instead of failing the upload;
                    // versionName itself may also be null.
                    val versionName: String? = try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        ""
                    }

                    requestParameters.putString("app_version", versionName)
                    requestParameters.putString("platform", "android")
                    requestParameters.putString("request_type", requestType)
                    if (requestType == "app_indexing") {
                        // The session id is created once and then reused by every later upload,
                        // because it is kept in d5.b_2.d.
                        if (d5.b_2.d == null) {
                            d5.b_2.d = UUID.randomUUID().toString()
                        }
                        requestParameters.putString("device_session_id", d5.b_2.d as String)
                    }
                    request.d = requestParameters
                    request.j(d5.e_2())

                    val response = request.c()
                    try {
                        // A null JSON body is logged together with response.c as the error.
                        val responseJSON = response.d
                        if (responseJSON != null) {
                            val success = responseJSON.optString("success")
                            if ("true" == success) {
                                com.facebook.internal.w_2.a_2.a(
                                    c0_2.APP_EVENTS,
                                    tag,
                                    "Successfully send UI component tree to server"
                                )
                                // The digest is saved only on a "true" success, so after a failed
                                // send the same tree is sent again next time.
                                screenCapture.previousDigest = treeHash
                            }
                            // The indexing flag is stored whenever the key is present, whatever
                            // the success value; a non-boolean value throws JSONException, which
                            // is caught below.
                            if (responseJSON.has("is_app_indexing_enabled")) {
                                val indexingEnabled =
                                    responseJSON.getBoolean("is_app_indexing_enabled")
                                d5.b_2.f.set(indexingEnabled)
                            }
                        } else {
                            Log.e(
                                tag,
                                "${response.c}Error sending UI component tree to Facebook: "
                            )
                        }
                    } catch (e: JSONException) {
                        Log.e(tag, "Error decoding server response.", e)
                    }
                }
            }
            6 -> {
                val threadSettings = target as e9.a_2
                val runnable = arg as Runnable
                // The priority applies to whichever thread runs this task and is set before the
                // wrapped runnable runs; a null policy leaves the thread's StrictMode policy
                // unchanged.
                android.os.Process.setThreadPriority(threadSettings.c)
                val policy = threadSettings.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            7 -> {
                val testSuite = target as com.ironsource.mediationsdk.testSuite.a_2
                val activity = arg as TestSuiteActivity
                val container = testSuite.c
                // The view d is nested in c before c is attached to the activity's container.
                container?.addView(testSuite.d)
                activity.container.addView(testSuite.c)
            }
            else -> {
                // Reached by any code above 7.
                com.vungle.ads.internal.network.f_2.a(
                    target as com.vungle.ads.internal.network.f_2,
                    arg as String
                )
            }
        }
    }
}
