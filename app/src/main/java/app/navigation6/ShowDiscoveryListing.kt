/*
 * Navigation action carrying an optional category id and tag info.
 */
package app.navigation6

data class ShowDiscoveryListing(
    val categoryId: String?,
    val tagInfo: String?,
) : ShowAction()
