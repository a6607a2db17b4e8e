/*
 * Opens the stored URL in a custom tab through the given context.
 */
package app.flow4

import android.content.Context
import app.browser.openCustomTab

data class BrowserTabFlow(
    private val url: String,
) : NavigationFlow() {
    fun openInBrowser(context: Context) {
        context.openCustomTab(url)
    }
}
