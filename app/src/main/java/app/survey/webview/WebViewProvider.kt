/*
 * Returns the one WebView it was built with, for any Context passed and any mode value.
 */
package app.survey.webview

import android.content.Context
import android.webkit.WebView

internal class WebViewProvider(private val webView: WebView, private val mode: Int) : Function1<Context, WebView> {
  override fun invoke(context: Context): WebView = when (mode) {
    0 -> webView
    else -> webView
  }
}
