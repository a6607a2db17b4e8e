/*
 * One page of items with their category ids, two flags, a total and an optional next-page hash.
 */
package app.bundle2

data class BundleItemsPage(
    val items: ArrayList<BundleItem>,
    val categoryIds: ArrayList<String>,
    val isNegotiable: Boolean,
    val nextPageHash: String?,
    val isPro: Boolean,
    val total: Int
)
