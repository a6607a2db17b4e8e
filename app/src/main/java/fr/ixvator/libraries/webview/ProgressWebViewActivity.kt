package fr.ixvator.libraries.webview

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.webview.ProgressWebViewNavigator.Companion.PROGRESS_WEBVIEW_ACTIVITY_HEADERS_KEY
import fr.ixvator.libraries.webview.ProgressWebViewNavigator.Companion.PROGRESS_WEBVIEW_ACTIVITY_TITLE_KEY
import fr.ixvator.libraries.webview.ProgressWebViewNavigator.Companion.PROGRESS_WEBVIEW_ACTIVITY_URL_KEY
import javax.inject.Inject

/**
 * Shows the url of the intent (see [ProgressWebViewNavigator]) under a top bar with its title, with
 * a progress bar while the page loads. Subclasses may configure the web view and intercept urls.
 */
@AndroidEntryPoint
open class ProgressWebViewActivity : AppCompatActivity() {

    @Inject
    lateinit var progressWebViewDelegate: ProgressWebViewDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(PROGRESS_WEBVIEW_ACTIVITY_URL_KEY).orEmpty()
        // The title extra may be null (CustomerServiceWebViewNavigator), the bar then has no title.
        val title = intent.getStringExtra(PROGRESS_WEBVIEW_ACTIVITY_TITLE_KEY).orEmpty()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val headers = intent.getSerializableExtra(PROGRESS_WEBVIEW_ACTIVITY_HEADERS_KEY) as? Map<String, String>
        val content = progressWebViewDelegate(
            title = title,
            url = url,
            headers = headers.orEmpty(),
            onUpClicked = ::finish,
            shouldOverrideUrlLoading = ::shouldOverrideUrlLoading,
            onWebViewCreated = ::configureWebView,
            modifier = Modifier,
        )
        setContent {
            LighthouseTheme {
                content()
            }
        }
    }

    /**
     * Called once the web view is created, before the url loads.
     */
    open fun configureWebView(webView: WebView) = Unit

    /**
     * Returns true when the activity handles [url] itself and the web view must not load it.
     */
    open fun shouldOverrideUrlLoading(url: Uri?): Boolean = false
}
