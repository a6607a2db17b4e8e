/*
 * Turns a Listing into a horizontal row of ad cards by handing its blocks to the listing factory's
 * carousel generator, with the height capped at 400 dp and each card 136 dp wide. Ad and bookmark
 * clicks go straight back to the caller's callbacks.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.libraries.listingmanager.toComposeBlocks
import fr.ixvator.listingmodel.Listing
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun LandingAdCarouselListing(
    listing: Listing,
    listingFactoryGenerator: ListingFactoryGenerator,
    contentPadding: PaddingValues,
    onAdClicked: (
        ad: Block.Ad,
        itemIndex: Int,
    ) -> Unit,
    onBookmarkClicked: (
        id: String,
        bookmarked: Boolean,
    ) -> Unit,
) {
    // The listing's blocks are converted to compose blocks and then to an immutable list before
    // generation, and the caller's padding is passed through unchanged.
    listingFactoryGenerator.carouselListingGeneration(
        modifier = Modifier.heightIn(
            max = 400.dp
        ),
        contentPadding = contentPadding,
        blocks = listing.blocks.toComposeBlocks().toImmutableList(),
        vertical = Vertical.Default(
            layout = Layout.Row(
                cardWidth = CardWidth(dp = 136)
            )
        ),
        interactions = ListingFactoryGenerator.Interactions.Default(
            onAdClick = onAdClicked,
            onBookmarkClick = onBookmarkClicked
        )
    )
}
