/*
 * Adapts a two-argument key function to the index-only key lambda that lazy lists expect, by
 * looking up the item at that index.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.listing.legacy.model.ListingUIModel

internal class IndexedItemKey(
    private val key: ((index: Int, item: ListingUIModel) -> Any),
    private val items: List<ListingUIModel>
) : ((index: Int) -> Any) {
    override operator fun invoke(index: Int) =
        key(index, items[index])
}
