/*
 * Holds an optional title and link, an AlertPayload type, and body text lines.
 */
package app.alerts

data class DecorationBanner(
    val title: String?,
    val type: AlertPayload,
    val body: List<String>,
    val link: String?
)
