/*
 * A view action carrying the URL of the personal data to open.
 */
package app.ad.model2

data class OpenPersonalData(val url: String) : ViewAction()
