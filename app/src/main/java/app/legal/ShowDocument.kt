/*
 * Carries a URL that the form's event handler opens in the browser.
 */
package app.legal

data class ShowDocument(
    val url: String,
) : ShowDocumentEvent
