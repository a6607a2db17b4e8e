/*
 * Renders one lazy-list row. It looks up the item at the index and gathers the callbacks from the
 * interactions. Everything goes to ListItemContent with listing type LIST. The Pro Shop callbacks
 * are null unless the interactions are SearchListingInteractions; the carousel adapter then
 * ignores clicks.
 */
package app.listing.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.LayoutDirection
import app.listing8.ListItem
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.listingmodel.ListingType

class ListingItemComposable(
    val items: List<ListItem>,
    val interactions: ListingActions,
    val contentPadding: PaddingValues,
    val renderer: ListingItemsUtils,
    val vertical: Vertical,
    val layoutState: Any,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        val onAdClicked = interactions.onAdClicked
        val onBookmarkClicked = interactions.onBookmarkClicked
        val onTorteNiaInfoClicked = (interactions as? SearchListingInteractions)?.onTorteNiaInfoClicked
        val onTorteNiaAdsClicked = (interactions as? SearchListingInteractions)?.onTorteNiaAdsClicked
        // Start padding is always resolved as left-to-right, whatever the current layout
        // direction.
        val startPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
        // Keyed on interactions and item, so the same adapter instance survives recompositions
        // until either one changes.
        val onCarouselAdClicked = remember(interactions, item) {
            ListingItemCallbackAdapter(interactions, item, 1)
        }
        renderer.ListItemContent(
            item,
            index,
            vertical,
            onAdClicked,
            ListingType.LIST,
            onBookmarkClicked,
            layoutState,
            startPadding,
            interactions,
            null,
            onCarouselAdClicked,
            null,
            onTorteNiaInfoClicked,
            onTorteNiaAdsClicked,
            null,
            null,
        )
    }
}
