package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.listing.legacy.model.ListingUIModel

internal class IndexedItemContentType(
    private val items: List<ListingUIModel>
) : ((index: Int) -> Any?) {
    /**
     * Indexing still throws for an out-of-range index; every valid index returns content type 0.
     */
    override operator fun invoke(index: Int): Any? {
        items[index]
        // Every item shares the same content type.
        return 0
    }
}
