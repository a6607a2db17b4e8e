/*
 * Fills a LazyGridScope with an optional header item, one grid item per block and an optional
 * footer, in that order. Each block item stacks an optional divider above the card drawn by the
 * ListingFactoryGeneratorImpl Card extension. Every card gets callbacks read from the
 * interactions, a carousel click handler built for its block, and the same carouselListState.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.listingmodel.ListingType

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList

/**
 * A class to hold all related logic to generate content of the LazyVerticalGrid.
 */
internal class ListingLazyGridContent(
    private val headerItem: @Composable ((Modifier) -> Unit)?,
    private val blocks: ImmutableList<Block>,
    private val footerItem: @Composable ((Modifier) -> Unit)?,
    private val itemsByMatrix: Int,
    private val vertical: Vertical,
    private val interactions: ListingFactoryGenerator.Interactions,
    private val contentPadding: PaddingValues,
    private val impl: ListingFactoryGeneratorImpl,
    private val carouselListState: LazyListState,
) {

    /**
     * Call this from inside a LazyVerticalGrid content lambda; each call adds header, blocks and
     * footer again, so calling it twice duplicates them.
     */
    operator fun invoke(lazyVerticalGrid: LazyGridScope) {
        // Copying the nullable properties to locals lets the null checks smart-cast them to
        // non-null lambdas.
        val header = headerItem
        val footer = footerItem

        // Header item
        if (header != null) {
            lazyVerticalGrid.item(
                span = HeaderSpan,
                content = HeaderItemLambda(header),
            )
        }

        // Blocks items
        val additionalContent: @Composable (Int, Block) -> Unit = { index, _ ->
            if (index >= itemsByMatrix && verticalWithDivider(vertical)) {
                // Dividers start at index itemsByMatrix, so the first itemsByMatrix blocks never
                // get one: with itemsByMatrix 2, blocks 0 and 1 have none and block 2 onward do,
                // when verticalWithDivider allows it for this vertical.
                Divider(
                    modifier = Modifier
                        .padding(bottom = SpaceSize.large)
                        .fillMaxWidth()
                        .ignoreParentHorizontalPadding(12.dp),
                    color = SparkTheme.colors.outline,
                )
            }
        }
        // Callbacks are read on each composition; the TorteNia callbacks exist only on
        // SearchListing and stay null for other interactions. Layout.Column maps to LIST and any
        // other layout to MOSAIC, and start padding is always resolved as left-to-right.
        val contentFactory: @Composable LazyGridItemScope.(Int, Block) -> Unit =
            { index, block ->
                val onAdClicked = interactions.onAdClicked
                val onBookmarkClicked = interactions.onBookmarkClicked
                val onTorteNiaInfoClicked =
                    (interactions as? ListingFactoryGenerator.Interactions.SearchListing)?.onTorteNiaInfoClicked
                val onTorteNiaAdsClicked =
                    (interactions as? ListingFactoryGenerator.Interactions.SearchListing)?.onTorteNiaAdsClicked
                val layoutType =
                    if (vertical.layout == Layout.Column) ListingType.LIST else ListingType.MOSAIC
                val contentStartPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr)

                with (impl) {
                    // A new CarouselAdClickHandler is built per block on each composition, so
                    // carousel clicks report this block.
                    Card(
                        block,
                        index,
                        vertical,
                        onAdClicked,
                        layoutType,
                        onBookmarkClicked,
                        carouselListState,
                        contentStartPadding,
                        onCarouselAdClicked = CarouselAdClickHandler(interactions, block),
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                    )
                }
            }
        // Keys and spans come from BlockKey and BlockSpan; index is the block's position in blocks
        // and drives the divider rule.
        lazyVerticalGrid.itemsIndexed(
            items = blocks,
            key = BlockKey,
            span = BlockSpan,
        ) { index, block ->
            Column(modifier = Modifier) {
                // Divider and card share one Column, so the divider sits above its block.
                additionalContent(index, block)
                contentFactory(index, block)
            }
        }

        // Footer item
        if (footer != null) {
            // Added after all blocks, so when present the footer is the grid's last item.
            lazyVerticalGrid.item(
                span = FooterSpan,
                content = FooterItemLambda(footer),
            )
        }
    }
}
