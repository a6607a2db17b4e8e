/*
 * View action that carries a URL and an optional display name.
 */
package app.ad.model2

data class OpenIntegrationLink(val url: String, val name: String?) : ViewAction()
