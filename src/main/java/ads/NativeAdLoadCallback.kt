/*
 * Forwards the outcome of a native ad load to the loader's optional f callback: the ad data when
 * the report params mark success, otherwise an error message.
 */
package ads

import com.ironsource.sdk.controller.h_2
import com.ironsource.sdk.controller.n_2
import com.ironsource.sdk.k.c_2
import com.ironsource.sdk.k.f_2

class NativeAdLoadCallback(private val loader: f_2, val adData: c_2) : n_2.a_2 {



    override fun onReceive(result: h_2.a_2) {
        val reportParams = result.a
        // Without report params there is no success flag to read, so the load counts as failed.
        if (reportParams == null) {
            loader.f?.a("failed to load native ad: missing report params")
            return
        }

        if (reportParams.optBoolean("success", false)) {
            loader.f?.a(adData)
        } else {
            val errorMsg = result.a.optString("reason", "failed to load native ad: unexpected error")
            loader.f?.a(errorMsg)
        }
    }
}
