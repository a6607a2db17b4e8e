/*
 * Groups a list of discovery ads with a pivot, a total count, a category, and an optional referrer
 * and subtitle.
 */
package app.discovery.search

data class DiscoveryAdSearchResults(
    val ads: List<DiscoveryAd>,
    val pivot: String,
    val total: Int,
    val categoryId: String,
    val referrerType: String?,
    val referrerId: String?,
    val discoverySubTitle: String?
)
