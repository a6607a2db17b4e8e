/*
 * Shows the page at the given URL in a Compose WebView, with JavaScript turned on as soon as the
 * underlying view is created.
 */
package fr.ixvator.libraries.adviewshared.media.activities.virtualtour

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AdMediaVirtualTour(
    url: String,
    modifier: Modifier = Modifier
) {
    // Holds the page's loading state across recompositions.
    val state = rememberWebViewState(url = url)
    WebView(
        state = state,
        modifier = modifier,
        onCreated = { webView ->
            webView.settings.javaScriptEnabled = true
        }
    )
}
