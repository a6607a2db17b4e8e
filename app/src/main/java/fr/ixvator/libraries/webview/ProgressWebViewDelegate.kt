/*
 * Hides how the web screen is built behind one operator, so callers depend on this interface only.
 */
package fr.ixvator.libraries.webview

import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Delegate which provides the [WebViewScreen] composable
 */
interface ProgressWebViewDelegate {
    /**
     * Not composable itself: it returns content to emit later, so it can be called outside
     * composition.
     */
    operator fun invoke(
        title: String,
        url: String,
        headers: Map<String, String>,
        onUpClicked: () -> Unit,
        shouldOverrideUrlLoading: (Uri?) -> Boolean,
        onWebViewCreated: (WebView) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit
}
