/*
 * Shows a 3DS issuer page in a web view once the view model's data event succeeds, and turns the
 * page's outcome into success or error callbacks. PaymentThreeDsContent picks what to render from
 * the UI state, and on Success wraps ThreeDSBodyWebView in a scaffold with an optional toolbar.
 * The web view loads the issuer URL with JavaScript on and reports success when navigation hits a
 * fixed return URL. It reports an error when the main frame fails to load, and shows a progress
 * bar while loading.
 */
package fr.ixvator.payment.inapp.threeds

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.LinearProgressIndicator
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.rememberWebViewState
import fr.ixvator.payment.inapp.R

@Composable
fun PaymentThreeDsContent(
    uiState: PaymentThreeDsViewModel.UIState,
    onThreeDsError: () -> Unit,
    onThreeDsSuccess: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading renders nothing, so the screen stays blank until the event changes.
    when (uiState.threeDsDataEvent) {
        is PaymentThreeDsViewModel.ThreeDsDataEvent.Loading -> Unit // wait
        is PaymentThreeDsViewModel.ThreeDsDataEvent.Error -> {
            onThreeDsError()
        }
        is PaymentThreeDsViewModel.ThreeDsDataEvent.Success -> {
            // The same pinned behavior feeds both the top bar and the scaffold's nestedScroll, so
            // content scrolling reaches the bar.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

            Scaffold(
                topBar = {
                    if (uiState.displayToolBar) {
                        // The toolbar, and with it the back arrow calling onBackClicked, exists
                        // only when displayToolBar is true.
                        TopAppBar(
                            title = {
                                Text(text = stringResource(id = R.string.payment_three_ds_title))
                            },
                            navigationIcon = { UpNavigationIcon(onClick = { onBackClicked() }) },
                            scrollBehavior = scrollBehavior
                        )
                    }
                },
                modifier = modifier
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
            ) { padding ->
                ThreeDSBodyWebView(
                    url = (uiState.threeDsDataEvent as PaymentThreeDsViewModel.ThreeDsDataEvent.Success).threeDsIssuerUrl,
                    onThreeDsError = onThreeDsError,
                    onThreeDsSuccess = onThreeDsSuccess,
                    modifier = Modifier.padding(padding)
                )
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ThreeDSBodyWebView(
    url: String,
    onThreeDsError: () -> Unit,
    onThreeDsSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // remember keeps one client across recompositions, so the loading state read below comes
        // from the client the WebView actually uses; the client keeps the callbacks passed at
        // first composition.
        val webViewClient = remember {
            object : AccompanistWebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // 3DS redirects to the return URL
                    return if (request?.url.toString() == "lbc://payment/3ds") {
                        onThreeDsSuccess()
                        // Returning true stops the WebView from trying to load the custom-scheme
                        // URL itself.
                        true
                    } else {
                        // default implementation, see AccompanistWebViewClient.shouldOverrideUrlLoading
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }

                /**
                 * A load error of the main frame ends the flow as a failure. super is not called.
                 */
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Failures of sub-resources such as images or scripts are ignored; only the
                    // page itself ends the flow.
                    if (request?.isForMainFrame == true) {
                        onThreeDsError()
                    }
                }
            }
        }

        // captureBackPresses is false, so system back goes to the host screen instead of stepping
        // back through the page history.
        com.google.accompanist.web.WebView(
            state = rememberWebViewState(url = url),
            modifier = Modifier.fillMaxSize(),
            captureBackPresses = false,
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
            },
            client = webViewClient,
        )

        // The WebView updates the client's state, so this read recomposes as loading progresses.
        val loadingState = webViewClient.state.loadingState
        if (loadingState is LoadingState.Loading) {
            // The bar is drawn at the top-start of the Box, over the page, and disappears once
            // loading ends.
            LinearProgressIndicator(progress = loadingState.progress)
        }
    }
}
