// Stand-in for Unity Ads' WebViewBridgeInterface: answers a web callback. No ad web view runs here,
// so there is no callback to answer.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import webmessage.Message;
import webreply.ReplyProxy;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, Message type, Uri uri, boolean isError, ReplyProxy callback) {
    }
}
