/*
 * Loads pages into a weakly held WebView, first turning a path into a URL through StringCodec.
 */
package com.q.a.a.a.view;

import android.webkit.WebView;

import com.tracking.sdk.lib.core.util.StringCodec;

public class WebViewRef extends ViewRef<WebView> {

    public WebViewRef(WebView ref) {
        super(ref);
    }


    public void loadPath(String path) {

        loadUrl(StringCodec.toUrl(path));
    }

    /**
     * Does nothing once the WebView has been collected.
     */
    public void loadUrl(String url) {
        WebView v = getRef();
        if (v != null) {
            v.loadUrl(url);
        }
    }

}
