/*
 * A variant of AdOptionsBase that carries the URL to open in a web view.
 */
package ad.dialogs

internal data class RedirectToWebView(
    val url: String,
) : AdOptionsBase()
