package fr.ixvator.dorbenex.legalinformation.model

/**
 * Class that structures HTML content to show in WebView.
 *
 * @param url Url of the content.
 * @param content Content as HTML.
 * @param mimeType Mime type to show in the WebView.
 * @param encoding Encoding to show in the WebView.
 */
data class WebData(
    val url: String,
    val content: String,
    val mimeType: String = "text/html",
    val encoding: String = "UTF-8"
)
