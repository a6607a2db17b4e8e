/*
 * Items of one page, the next page's hash and a total.
 */
package fr.ixvator.usecases.p2pbundleusecase.list.model

data class BundleItemsPage(
    val items: List<BundleItem>,
    val nextPageHash: String?,
    val total: Int,
)
