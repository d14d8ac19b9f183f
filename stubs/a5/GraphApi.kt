// Stands in for the Facebook SDK core under its R8 names (a5.*): a_2 AccessToken, a0_2 GraphResponse, w_2 GraphRequest (b_2 callback, c_2 companion, f_2 ParcelableResourceWithMimeType), s_2 FacebookSdk, b0_2 HttpMethod, c0_2 LoggingBehavior, l_2 FacebookException. Nothing goes out: each response carries a "network disabled" error.
package a5

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import facebook.FacebookRequestError
import facebook.FacebookSdk
import org.json.JSONObject

typealias b0_2 = facebook.HttpMethod
typealias c0_2 = facebook.LoggingBehavior
typealias l_2 = facebook.FacebookException

/** Access token; b_2 is its companion (b = the current token: none, as nothing here logs in to Facebook). */
class a_2 {
    companion object b_2 {
        @JvmStatic
        fun b(): a_2? = null
    }
}

/** Graph response: c = error, d = the JSON body. */
class a0_2(@JvmField val c: FacebookRequestError?, @JvmField val d: JSONObject?)

/**
 * Graph request: d = parameters, j = set callback, c = execute and wait. The last constructor
 * argument is the Kotlin default-argument mask R8 kept.
 */
class w_2(
    accessToken: a_2?,
    graphPath: String?,
    @JvmField var d: Bundle?,
    httpMethod: b0_2?,
    private var callback: b_2?,
    defaultsMask: Int,
) {
    fun interface b_2 {
        fun b(response: a0_2)
    }

    fun j(callback: b_2?) {
        this.callback = callback
    }

    fun c(): a0_2 {
        // Facebook's GraphRequest sends the request over HTTP and returns the server's answer;
        // this stub builds the same error response every time without sending anything, then hands
        // it to the callback.
        val response = a0_2(FacebookRequestError("network access is disabled in this build"), null)
        callback?.b(response)
        return response
    }

    /** A file or content resource sent as a request attachment. */
    class f_2(private val resource: Parcelable) : Parcelable {
        override fun describeContents() = resource.describeContents()

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(resource, flags)
    }

    companion object c_2 {
        /** A POST request; nothing is sent, so its JSON body is not kept. */
        @JvmStatic
        fun h(accessToken: a_2?, graphPath: String?, graphObject: JSONObject?, callback: b_2?) =
            w_2(accessToken, graphPath, null, b0_2.POST, callback, 32)
    }
}

/** SDK state: a = application context, b = application id. */
object s_2 {
    @JvmStatic
    fun a() = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun b() = FacebookSdk.getApplicationId()
}
