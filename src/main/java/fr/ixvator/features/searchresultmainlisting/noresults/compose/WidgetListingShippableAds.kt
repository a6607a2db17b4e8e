/*
 * Draws the shippable-ads grid by asking the listing factory generator for a search listing
 * composable and invoking it at once with the caller's header, footer, padding and grid state. Ad
 * clicks are narrowed to ad blocks before reaching the caller; bookmark clicks are forwarded
 * unchanged.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.toSearchBlock
import fr.ixvator.listingmodel.Listing

@Composable
public fun WidgetListingShippableAds(
    listing: Listing,
    listingFactoryGenerator: ListingFactoryGenerator,
    header: @Composable (headerModifier: Modifier) -> Unit,
    footer: @Composable (footerModifier: Modifier) -> Unit,
    contentPadding: PaddingValues,
    lazyGridState: LazyGridState,
    onAddClick: (ad: Listing.Block.Ad) -> Unit,
    onBookmarkClick: (adId: String, wishlist: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // listingGenerationForSearch returns a composable function; the trailing () calls it within
    // this composition.
    listingFactoryGenerator.listingGenerationForSearch(
        modifier = modifier,
        contentPadding = contentPadding,
        listing = listing,
        interactions = ListingFactoryGenerator.Interactions.Default(
            onAddClick = { root, _ ->
                (root.toSearchBlock() as? Listing.Block.Ad)
                    ?.let(onAddClick)
            },
            onBookmarkClick = { adId, wishlist -> onBookmarkClick(adId, wishlist) }
        ),
        header = header,
        footer = footer,
        lazyGridState = lazyGridState,
    )()
}
