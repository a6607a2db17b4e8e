/*
 * A view action carrying the id of the bundle to open.
 */
package app.ad.model2

data class OpenBundle(val bundleId: String) : ViewAction()
