// Stands in for Vungle's ad loader job and its result: onLoadResult hands the result to the job's callback.
package com.vungle.ads.internal.load

class LoadResult

class AdLoaderJob(private val callback: (LoadResult?) -> Unit) {
    companion object {
        @JvmStatic
        fun onLoadResult(job: AdLoaderJob, result: LoadResult?) = job.callback(result)
    }
}
