// Stands in for the Facebook Graph API client (com.facebook.GraphRequest, GraphResponse, GraphRequestBatch, GraphRequestAsyncTask, RequestProgress): requests are built and run, but nothing goes out: each response carries a "network disabled" error.
package facebook

import android.os.AsyncTask
import android.os.Bundle
import org.json.JSONObject

/**
 * accessToken is dropped here; Facebook's request keeps it to authorize the call.
 */
class GraphRequest(
    accessToken: Any?,
    private val graphPath: String?,
    private val parameters: Bundle?,
    private val httpMethod: HttpMethod?,
    private val callback: Callback?,
    private val graphObject: JSONObject? = null,
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    fun executeAndWait(): GraphResponse {
        val response = GraphResponse(FacebookRequestError("network access is disabled in this build"))
        callback?.onCompleted(response)
        return response
    }

    fun executeAsync(): GraphRequestAsyncTask =
        GraphRequestAsyncTask(GraphRequestBatch(listOf(this))).also { it.executeOnExecutor(FacebookSdk.getExecutor()) }

    override fun toString() = "$httpMethod $graphPath $parameters $graphObject"

    companion object {
        @JvmStatic
        fun newPostRequest(accessToken: Any?, graphPath: String?, graphObject: JSONObject?, callback: Callback?) =
            GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback, graphObject)
    }
}

class GraphResponse(val error: FacebookRequestError?)

class GraphRequestBatch(requests: Collection<GraphRequest>) : AbstractList<GraphRequest>() {
    private val requests = ArrayList(requests)
    val callbacks = ArrayList<Callback>()

    fun interface Callback {
        fun onBatchCompleted(batch: GraphRequestBatch)
    }

    interface OnProgressCallback : Callback {
        fun onBatchProgress()
    }

    override val size: Int get() = requests.size

    override fun get(index: Int): GraphRequest = requests[index]

    fun executeAndWait(): List<GraphResponse> =
        requests.map { it.executeAndWait() }.also { callbacks.forEach { it.onBatchCompleted(this) } }
}

/** Runs a batch on an executor. */
class GraphRequestAsyncTask(private val requests: GraphRequestBatch) : AsyncTask<Void, Void, List<GraphResponse>>() {
    /**
     * An exception here escapes the task; Facebook's catches it and keeps it for onPostExecute.
     */
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): List<GraphResponse> = requests.executeAndWait()
}

/** Progress of one batch upload. */
class BatchProgressTracker(val requests: GraphRequestBatch)
