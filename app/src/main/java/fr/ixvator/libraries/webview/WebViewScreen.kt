package fr.ixvator.libraries.webview

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import fr.ixvator.libraries.filedownloader.FileDownloader
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.launch

/**
 * A top bar with [title] and an up button over the web view of [url], loaded with [headers]; a
 * progress bar shows while the page loads and downloads go through [fileDownloader].
 */
@Composable
internal fun WebViewScreen(
    title: String,
    url: String,
    headers: ImmutableMap<String, String>,
    fileDownloader: FileDownloader,
    onUpClicked: () -> Unit,
    shouldOverrideUrlLoading: (Uri?) -> Boolean,
    onWebViewCreated: (WebView) -> Unit,
    modifier: Modifier,
    userAgent: String,
) {
    val state = rememberWebViewState(url = url, additionalHttpHeaders = headers)
    val client = remember(shouldOverrideUrlLoading) { DelegatedWebViewClient(shouldOverrideUrlLoading) }
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = { UpNavigationIcon(onClick = onUpClicked) },
            )
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            val loadingState = state.loadingState
            if (loadingState is LoadingState.Loading) {
                Progressbar(progress = { loadingState.progress }, modifier = Modifier.fillMaxWidth())
            }
            WebView(
                state = state,
                modifier = Modifier.weight(1f),
                client = client,
                onCreated = { webView ->
                    webView.settings.userAgentString = userAgent
                    webView.setDownloadListener { downloadUrl, _, contentDisposition, mimeType, _ ->
                        coroutineScope.launch {
                            fileDownloader.downloadFile(
                                urlToDownload = downloadUrl,
                                fileToSave = null,
                                notificationTitle = URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType),
                                notificationDescription = null,
                            )
                        }
                    }
                    onWebViewCreated(webView)
                },
            )
        }
    }
}
