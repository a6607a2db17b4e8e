/*
 * Draws the ad card at a given index of the held list and passes that index as its position, so
 * the click and bookmark callbacks receive both the item and its position.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fr.ixvator.listing.legacy.model.ListingUIModel

internal class IndexedItemContent(
    private val items: List<ListingUIModel>,
    private val onListItemClick: (ListingUIModel, Int) -> Unit,
    private val onListItemBookmarkClick: ((ListingUIModel, Int) -> Unit)
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if the lazy list's item count exceeds this list's size.
        AdListCardItem(
            item = items[index],
            positionInList = index,
            onItemClick = onListItemClick,
            onItemBookmarkClick = onListItemBookmarkClick
        )
    }
}
