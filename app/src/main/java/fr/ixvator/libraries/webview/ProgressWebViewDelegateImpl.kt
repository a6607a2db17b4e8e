/*
 * Builds the web screen content with injected dependencies. The file downloader and user agent
 * provider are fixed at construction, and each invoke call captures its arguments in a lambda that
 * renders WebViewScreen.
 */
package fr.ixvator.libraries.webview

import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.common.android.injection.UserAgent
import fr.ixvator.libraries.filedownloader.FileDownloader
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.collections.immutable.toImmutableMap

/**
 * userAgent is a Provider, so the string is read each time the returned lambda runs, not once at
 * injection.
 */
internal class ProgressWebViewDelegateImpl @Inject constructor(
    private val fileDownloader: FileDownloader,
    @UserAgent private val userAgent: Provider<String>
) : ProgressWebViewDelegate {

    /**
     * headers is turned into an immutable map inside the lambda, so the conversion repeats on
     * every run.
     */
    override fun invoke(
        title: String,
        url: String,
        headers: Map<String, String>,
        onUpClicked: () -> Unit,
        shouldOverrideUrlLoading: (Uri?) -> Boolean,
        onWebViewCreated: (WebView) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        WebViewScreen(
            title = title,
            url = url,
            headers = headers.toImmutableMap(),
            fileDownloader = fileDownloader,
            onUpClicked = onUpClicked,
            shouldOverrideUrlLoading = shouldOverrideUrlLoading,
            onWebViewCreated = onWebViewCreated,
            modifier = modifier,
            userAgent = userAgent.get()
        )
    }
}
