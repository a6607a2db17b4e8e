/*
 * Lets a listing section be rendered by calling this object as a composable. Each call forwards
 * its arguments unchanged to ListingComposables.renderSection, with the held ListingItemsUtils
 * passed ahead of them.
 */
package app.listing.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.listing8.ListItem
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.ImmutableList

class ListingContentRenderer(
    val state: ListingItemsUtils,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
        contentPadding: PaddingValues,
        listState: Any,
        blocks: ImmutableList<ListItem>,
        vertical: Vertical.Default,
        interactions: ListingActions,
        density: Density,
    ) {
        ListingComposables.renderSection(
            state,
            modifier,
            contentPadding,
            listState,
            blocks,
            vertical,
            interactions,
            density,
        )
    }
}
