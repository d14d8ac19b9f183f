// Stand-in for an ad SDK's WebView messaging bridge: hands web callbacks to a listener.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webreply.ReplyProxy;

public class WebMessaging {
    public interface Listener {
        void onHandleCallback(WebView view, Message type, Uri uri, boolean isError, ReplyProxy callback);
    }
}
