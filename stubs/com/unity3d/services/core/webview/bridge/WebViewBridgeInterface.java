// Stand-in for Unity Ads' WebViewBridgeInterface: answers a web callback through its reply proxy.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import webmessage.Message;
import webreply.ReplyProxy;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, Message type, Uri uri, boolean isError, ReplyProxy callback) {
        if (callback != null) {
            callback.postMessage((isError ? "error:" : "ok:") + (type == null ? "" : type.type));
        }
    }
}
