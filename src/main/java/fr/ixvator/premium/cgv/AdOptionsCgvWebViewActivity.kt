/*
 * Shows a cgv page in a progress web view and hides its header once loading finishes; newIntent
 * builds the launch intent, handing the URL and a localized title to the base activity.
 */
package fr.ixvator.premium.cgv

import android.content.Context
import android.content.Intent
import fr.ixvator.premium.R
import fr.ixvator.webview.ProgressWebViewActivity

class AdOptionsCgvWebViewActivity : ProgressWebViewActivity() {

    override fun onPageLoaded() {
        removeWebHeader()
    }

    // Injects a style rule that hides the page's <header> element
    private fun removeWebHeader() {
        val js = "var style = document.createElement('style'); style.innerHTML = '" +
            "${"header {display: none;}"}" +
            "'; document.head.appendChild(style);"

        // The null callback discards the script's result, and the selector matches every header
        // element, not only the first.
        webView.evaluateJavascript(js, null)
    }

    companion object {

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, AdOptionsCgvWebViewActivity::class.java).apply {
                putBaseParam(
                    intent = this,
                    url = url,
                    title = context.getString(R.string.adoptions_cgv_webview_title)
                )
            }
    }
}
