/*
 * Drives a survey page in a WebView. After each page load it reports the URL to onPageLoaded and
 * injects a recolouring script. It also blocks navigation to finishing URLs and calls
 * onFinishClick instead.
 */
package app.survey.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ui.homedelivery.FormStateUpdater

/**
 * backgroundHex is placed right after '#' in the script, so it should hold the hex digits only.
 */
internal class SurveyWebViewClient(
    private val backgroundHex: String,
    private val onPageLoaded: FormStateUpdater,
    private val onFinishClick: () -> Unit,
) : WebViewClient() {

    /**
     * The script recolours only the first element that matches each selector, and optional
     * chaining skips selectors that are absent from the page.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded(url)
        // Forces the survey's background colour on its known containers.
        view.evaluateJavascript(
            """
            (function() {
                const selectors = [
                    '.survey-page-body',
                    '.survey-page-white',
                    '.survey-body',
                    '.survey-page',
                    '.top-logo-section',
                    '.survey-page-header'
                ];

                selectors.forEach(function(selector) {
                    const el = document.querySelector(selector)?.style.setProperty('background-color', '#$backgroundHex', 'important');
                });
            })();
        """.trimIndent(),
            null,
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        // && binds tighter than ||, so either marker in a non-null URL matches. A null request or
        // URL falls through to the default handling.
        if (url != null && url.contains("/r/embed/sdk_token/") || url != null && url.contains("enterprise-thank-you")) {
            onFinishClick()
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
