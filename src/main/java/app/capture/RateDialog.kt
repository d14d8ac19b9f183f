package app.capture

import com.facebook.internal.Logger
import sdk.GraphRequest
import sdk.GraphResponse
import sdk.LoggingBehavior

class RateDialog : GraphRequest.Callback {
    /**
     * Only logs; the response, including any error it carries, is not inspected.
     */
    override fun onCompleted(response: GraphResponse) {
        Logger.log(LoggingBehavior.APP_EVENTS, ScreenCapture.logTag, "App index sent to FB!")
    }
}
