/*
 * Keys horizontal list items by item id alone, ignoring the index, so Compose needs these ids to
 * be unique within a list.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.listing.legacy.model.ListingUIModel

internal object AdsListHorizontalItemKey : ((index: Int, item: ListingUIModel) -> Any) {
    override operator fun invoke(index: Int, item: ListingUIModel) =
        item.id
}
