/*
 * Renders a list of blocks as a lazy grid whose orientation follows the vertical's layout: a Row
 * layout becomes a horizontally scrolling grid, a Grid or Column layout a vertically scrolling
 * one, and any other layout draws nothing. The class captures all inputs at construction, and its
 * invoke composable makes the choice, while listingGenerationVerticalContent fills the vertical
 * grid. Both branches put the optional header before the blocks and the optional footer after
 * them, each across a full line, and hand every block to impl.Card. One grid state drives
 * scrolling and, for search listings, item-shown reporting, and one remembered list state is
 * passed to every card.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator.Interactions
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator.Interactions.SearchListing
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.listingmodel.ListingType
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds everything one listing render needs as read-only properties, so invoke reads the same
 * inputs on every recomposition.
 */
internal class ListingFactoryGeneratorImplListingGeneration1(
    private val vertical: Vertical,
    private val lazyGridState: LazyGridState?,
    private val interactions: Interactions,
    private val impl: ListingFactoryGeneratorImpl,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val headerItem: (@Composable (Modifier) -> Unit)?,
    private val blocks: ImmutableList<Block>,
    private val footerItem: (@Composable (Modifier) -> Unit)?
    ) {
    @Composable
    operator fun invoke() {
        // Only a Grid layout supplies a count; Row and Column fall back to 1, so a Row renders as
        // a single-row horizontal grid and a Column as a one-column vertical grid, while a Grid
        // with 3 columns gives three cells per line.
        val numberOfColumns = (vertical.layout as? Layout.Grid)?.columns ?: 1
        // A caller-supplied state lets the caller observe or drive scrolling; otherwise the state
        // remembered here survives recomposition but not leaving the composition.
        val adGridState: LazyGridState = lazyGridState ?: rememberLazyGridState()
        // The same instance is handed to every card in either branch, so all cards share one list
        // state.
        val defaultListState = rememberLazyListState()
        // Item-shown reporting is wired only for search listings, and it reads the same grid state
        // the grid scrolls with.
        if (interactions is SearchListing) {
            impl.ItemShownNotifier(adGridState, interactions.onItemShow)
        }

        when (vertical.layout) {
            is Layout.Row -> {
                // Here the fixed count sets rows, not columns, and it is 1 in this branch because
                // a Row layout is never a Grid.
                LazyHorizontalGrid(
                    modifier = modifier,
                    rows = GridCells.Fixed(numberOfColumns),
                    state = adGridState,
                    contentPadding = contentPadding,
                    horizontalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
                    verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge)
                ) {
                    // In a horizontal grid maxLineSpan is the number of rows, so the header
                    // occupies a whole column of the strip.
                    headerItem?.let { customItem ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            customItem(Modifier)
                        }
                    }
                    // Every block takes exactly one cell here, unlike the vertical layout, where
                    // full-span blocks take the whole row.
                    items(
                        count = blocks.size,
                        span = { GridItemSpan(1) }
                    ) { index ->
                        val item = blocks[index]
                        val onAdClick = interactions.onAdClicked
                        val onAdSave = interactions.onBookmarkClicked
                        // Both TorteNia callbacks stay null for any interactions other than
                        // SearchListing; the same rule applies in the vertical content.
                        val onProInfo = (interactions as? SearchListing)?.onTorteNiaInfoClicked
                        val onObraRex = (interactions as? SearchListing)?.onTorteNiaAdsClicked

                        // Cards in this branch are always drawn as ListingType.LIST, and their
                        // start padding is resolved as left-to-right whatever the actual layout
                        // direction.
                        impl.Card(
                            item = item,
                            itemIndex = index,
                            vertical = vertical,
                            onAdClicked = onAdClick,
                            contentPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                            listingType = ListingType.LIST,
                            onBookmarkClicked = onAdSave,
                            onClick = listingGenerationItemClick(interactions, item),
                            onTorteNiaInfoClicked = onProInfo,
                            onTorteNiaAdsClicked = onObraRex,
                            state = defaultListState
                        )
                    }
                    footerItem?.let { customItem ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // The footer is stretched to the full height of the strip, unlike the
                            // vertical case, where it receives a bare Modifier.
                            customItem(Modifier.fillMaxHeight())
                        }
                    }
                }
            }

            is Layout.Grid, is Layout.Column -> {
                // Grid and Column share this path and differ only in the column count computed
                // above; spacing here is large, against xlarge in the horizontal branch.
                LazyVerticalGrid(
                    modifier = modifier,
                    columns = GridCells.Fixed(numberOfColumns),
                    state = adGridState,
                    contentPadding = contentPadding,
                    horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
                    verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
                ) {
                    listingGenerationVerticalContent(
                        headerItem, blocks, footerItem,
                        numberOfColumns, vertical, interactions,
                        contentPadding, impl, defaultListState
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Creates the content of a vertical layout.
 */
private fun LazyGridScope.listingGenerationVerticalContent(
    headerItem: (@Composable (Modifier) -> Unit)?,
    blocks: ImmutableList<Block>,
    footerItem: (@Composable (Modifier) -> Unit)?,
    numberOfColumns: Int,
    vertical: Vertical,
    interactions: Interactions,
    contentPadding: PaddingValues,
    impl: ListingFactoryGeneratorImpl,
    lazyListState: LazyListState
) {
    headerItem?.let { customItem ->
        item(span = { GridItemSpan(maxLineSpan) }) {
            // Only the header of the vertical layout animates placement changes.
            customItem(Modifier.animateItem())
        }
    }
    // Full-span blocks take maxLineSpan, every column: with 3 columns a full-span block fills its
    // own line and the next block starts a new one. The block itself is the content type, so the
    // lazy grid reuses a composition only between items whose blocks compare equal.
    items(
        count = blocks.size,
        span = { index -> if (blocks[index].isFullSpan()) GridItemSpan(maxLineSpan) else GridItemSpan(1) },
        contentType = { index -> blocks[index] }
    ) { index ->
        val item = blocks[index]
        // With 2 columns a one-cell block gets the plain Modifier and sizes itself within its
        // cell; with 1 column, or when full-span, it is stretched to the line's width.
        val withFillMaxWidth = item.isFullSpan() || numberOfColumns == 1
        val modifier = if (withFillMaxWidth) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
        }
        val onAdClick = interactions.onAdClicked
        val onAdSave = interactions.onBookmarkClicked
        val onProInfo = (interactions as? SearchListing)?.onTorteNiaInfoClicked
        val onObraRex = (interactions as? SearchListing)?.onTorteNiaAdsClicked

        // Column layouts also pass ListingType.GRID, since this one path serves both Grid and
        // Column.
        impl.Card(
            modifier = modifier,
            item = item,
            itemIndex = index,
            vertical = vertical,
            onAdClicked = onAdClick,
            contentPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
            listingType = ListingType.GRID,
            onBookmarkClicked = onAdSave,
            onClick = listingGenerationItemClick(interactions, item),
            onTorteNiaInfoClicked = onProInfo,
            onTorteNiaAdsClicked = onObraRex,
            state = lazyListState
        )
    }
    // The footer spans every column, after the last block.
    footerItem?.let { customItem ->
        item(span = { GridItemSpan(maxLineSpan) }) {
            customItem(Modifier)
        }
    }
}
