/*
 * Event carrying a URL, emitted to ask for a web redirection.
 */
package adview.hostcta

internal data class WebRedirection(
    val url: String,
) : HostCtaEvent
