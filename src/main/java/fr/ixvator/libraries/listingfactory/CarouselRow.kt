/*
 * Draws a lazily laid out horizontal row of listing blocks, rendering each one as a card through
 * ListingFactoryGeneratorImpl.Card with the shared interactions and vertical. The row cancels the
 * parent's horizontal padding and instead adds a body-margin spacer before the first item and
 * after the last. Callbacks that exist only on Interactions.SearchListing are passed as null for
 * other interactions. Carousel clicks go through onCarouselAdClicked, which checks the block type
 * only when such a callback exists.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator.Interactions
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.listingmodel.ListingType

import kotlinx.collections.immutable.ImmutableList

class CarouselRow(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val blocks: ImmutableList<Block>,
    private val interactions: Interactions,
    private val impl: ListingFactoryGeneratorImpl,
    private val vertical: Vertical
) {
    @Composable
    operator fun invoke() {
        // Remembered across recompositions and handed to every card in this row.
        val state = rememberLazyListState()
        LazyRow(
            // As the carousel is not a standard list, we need to ignore the parent horizontal padding
            // The margin (padding) will be set for the first item and last item
            modifier = modifier.ignoreParentHorizontalPadding(SpaceSize.large),
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.xlarge)
        ) {
            // With three blocks, index 0 gets the leading spacer and index 2 the trailing one; a
            // single block gets both.
            itemsIndexed(blocks) { index, block ->
                if (index == 0) Spacer(modifier = Modifier.width(Layout.bodyMargin))
                // Every card is built as a list-type card, whatever the surrounding listing type.
                impl.Card(
                    block = block,
                    index = index,
                    vertical = vertical,
                    onAdClicked = interactions.onAdClicked,
                    listingType = ListingType.LIST,
                    lazyListState = state,
                    onBookmarkClicked = interactions.onBookmarkClicked,
                    cardWidth = SpaceSize.large,
                    onCarouselAdClicked = { onCarouselAdClicked(block, it) },
                    onTorteNiaInfoClicked = (interactions as? Interactions.SearchListing)?.onTorteNiaInfoClicked,
                    onTorteNiaAdsClicked = (interactions as? Interactions.SearchListing)?.onTorteNiaAdsClicked
                )
                if (index == blocks.lastIndex) Spacer(modifier = Modifier.width(Layout.bodyMargin))
            }
        }
    }

    /**
     * Does nothing unless interactions is a SearchListing with a carousel callback; in that case a
     * non-carousel block makes require throw IllegalArgumentException.
     */
    private fun onCarouselAdClicked(block: Block, index: Int) {
        (interactions as? Interactions.SearchListing)?.onCarouselAdClicked?.let { onClick ->
            // The block is only checked once a carousel callback is actually set
            require(block is Block.Carousel) {
                "Required value was ${block::class.qualifiedName} instead of ${Block.Carousel::class.qualifiedName}"
            }
            onClick(block, index)
        }
    }
}
