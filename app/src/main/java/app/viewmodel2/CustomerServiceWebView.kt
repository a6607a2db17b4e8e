/*
 * UI event, marked by UiEventMarker, carrying optional cookie strings and header name-value pairs.
 */
package app.viewmodel2

data class CustomerServiceWebView(
    val optionalCookies: List<String>,
    val optionalHeaders: Map<String, String>
) : UiEventMarker
