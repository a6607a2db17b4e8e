/*
 * Event carrying the URL to open as a website.
 */
package app.categories

internal data class OpenWebsiteEvent(
    val url: String
)
