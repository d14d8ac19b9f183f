/*
 * Graph API request callback that writes one app-events log line, under ScreenCapture's tag, each
 * time the request completes.
 */
package app.capture

import com.facebook.internal.Logger
import facebook.GraphRequest
import facebook.GraphResponse
import facebook.LoggingBehavior

class AppIndexSentCallback : GraphRequest.Callback {
    /**
     * Only logs; the response, including any error it carries, is not inspected.
     */
    override fun onCompleted(response: GraphResponse) {
        Logger.log(LoggingBehavior.APP_EVENTS, ScreenCapture.logTag, "App index sent to FB!")
    }
}
