/*
 * WebView client that passes each URL it is asked to load to a supplied callback and returns that
 * callback's Boolean answer as the override decision.
 */
package app.webview4;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import com.google.accompanist.web.AccompanistWebViewClient;

public final class UrlInterceptingWebViewClient extends AccompanistWebViewClient {
    public final Function1 urlHandler;

    public UrlInterceptingWebViewClient(Function1 urlHandler) {
        super();
        this.urlHandler = urlHandler;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        // A null request or a null URL falls through to the empty string, so the handler always
        // receives a non-null String.
        String urlString = null;
        if (request != null && (url = request.getUrl()) != null) {
            urlString = url.toString();
        }
        if (urlString == null) {
            urlString = "";
        }
        // The handler's result is cast and unboxed, so a non-Boolean result throws a cast error
        // and a null result throws on unboxing. Returning true tells the WebView not to load the
        // URL itself.
        return (Boolean) urlHandler.invoke(urlString);
    }
}
