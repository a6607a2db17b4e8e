/*
 * Describes one integration action: label, optional link, primary flag and name.
 */
package app.ad.model2

data class IntegrationAction(
    val label: String,
    val hRef: String?,
    val primary: Boolean,
    val name: String
)
