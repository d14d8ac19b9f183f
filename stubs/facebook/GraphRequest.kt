// Stands in for the Facebook Graph API client (com.facebook.GraphRequest, GraphResponse, GraphRequestBatch, GraphRequestAsyncTask, RequestProgress): requests are built and run, but nothing goes out: each response carries a "network disabled" error.
package facebook

import android.os.AsyncTask
import android.os.Bundle
import org.json.JSONObject

class GraphRequest @JvmOverloads constructor(
    var accessToken: Any? = null,
    var graphPath: String? = null,
    var parameters: Bundle? = null,
    var httpMethod: HttpMethod? = null,
    var callback: Callback? = null,
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    var graphObject: JSONObject? = null

    fun executeAndWait(): GraphResponse {
        val response = GraphResponse(this, null, FacebookRequestError("network access is disabled in this build"))
        callback?.onCompleted(response)
        return response
    }

    fun executeAsync(): GraphRequestAsyncTask =
        GraphRequestAsyncTask(GraphRequestBatch(listOf(this))).also { it.executeOnExecutor(FacebookSdk.getExecutor()) }

    override fun toString() = "{Request: path: $graphPath, method: $httpMethod, parameters: $parameters, graphObject: $graphObject}"

    companion object {
        @JvmStatic
        fun newPostRequest(accessToken: Any?, graphPath: String?, graphObject: JSONObject?, callback: Callback?) =
            GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback).also { it.graphObject = graphObject }
    }
}

class GraphResponse(val request: GraphRequest, val jsonObject: JSONObject?, val error: FacebookRequestError?)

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
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): List<GraphResponse> = requests.executeAndWait()
}

/** Progress of one batch upload. */
class BatchProgressTracker(val requests: GraphRequestBatch)
