/*
 * Shows an HTML string in a WebView beneath a close bar. Each navigation that has a URL goes to
 * onUrlIntercept, and the close click goes to onBackPressed.
 */
package app.compose.payplug

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import charset.CharsetConstants
import webview.WebView
import webview.rememberHtmlWebViewState

@Composable
fun showHtmlWebView(
    onUrlIntercept: (String) -> Boolean,
    onBackPressed: () -> Unit,
    htmlContent: String,
    modifier: Modifier = Modifier,
) {
    // Empty content composes nothing at all, not even the scaffold or the close bar.
    if (htmlContent.isEmpty()) return

    val encoding = CharsetConstants.DEFAULT.name()
    val webViewState = rememberHtmlWebViewState(htmlContent, encoding)
    // The client is built once, so it keeps the first onUrlIntercept even if a later recomposition
    // passes a different lambda.
    val webViewClient = remember {
        UrlInterceptingWebViewClient(onUrlIntercept = onUrlIntercept)
    }

    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            CloseButtonContent(onClick = onBackPressed)
        },
    ) { paddingValues ->
        WebView(
            state = webViewState,
            client = webViewClient,
            modifier = Modifier.padding(paddingValues),
        )
    }
}
