/*
 * Adapts two URI callbacks into a WebView client: each resource request and each navigation passes
 * its request URI to a handler, and the inherited client behavior is used only when that handler
 * declines.
 */
package app.webview3;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.accompanist.web.AccompanistWebViewClient;

import kotlin.jvm.functions.Function1;

public final class UrlInterceptingWebViewClient extends AccompanistWebViewClient {

    public final Function1<? super Uri, Boolean> overrideUrlHandler;
    public final Function1<? super Uri, WebResourceResponse> interceptUrlHandler;

    public UrlInterceptingWebViewClient(Function1<? super Uri, Boolean> overrideUrlHandler, Function1<? super Uri, WebResourceResponse> interceptUrlHandler) {
        this.overrideUrlHandler = overrideUrlHandler;
        this.interceptUrlHandler = interceptUrlHandler;
    }

    @Override // AccompanistWebViewClient, android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null request gives the handler a null URI; a null response from the handler defers to
        // the inherited interception.
        WebResourceResponse response = this.interceptUrlHandler.invoke(request != null ? request.getUrl() : null);
        return response == null ? super.shouldInterceptRequest(view, request) : response;
    }

    @Override // AccompanistWebViewClient, android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Boolean handled = this.overrideUrlHandler.invoke(request != null ? request.getUrl() : null);
        // The handler must return a non-null Boolean because it is unboxed here; when it returns
        // true, the inherited check is skipped entirely.
        if (!handled.booleanValue() && !super.shouldOverrideUrlLoading(view, request)) {
            return false;
        }
        return true;
    }
}
