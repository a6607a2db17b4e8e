/*
 * View action that carries only a URL string, with no name.
 */
package app.ad.model2

data class OpenSystemMessageLink(
    val url: String,
) : ViewAction()
