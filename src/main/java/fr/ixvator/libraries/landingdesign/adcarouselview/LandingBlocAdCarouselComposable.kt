/*
 * Shows a carousel of search ads for a landing block, using a view model that comes from Hilt by
 * default. On entering composition it subscribes to the view model's event LiveData, so ad clicks
 * reported by the model reach the caller with the block's tracking data. The listing is observed
 * as Compose state and, once present, wrapped in a Listing and handed to LandingBlocAdCarousel,
 * while card and bookmark clicks go to the view model.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselViewModel.AdViewCarouselEvent
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.toSearchBlock
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType

@Composable
fun LandingBlocAdCarouselComposable(
    adCarouselModel: AdCarouselModel,
    listingFactoryGenerator: ListingFactoryGenerator,
    onAdClickListener: (ContentTrackingModel, String) -> Unit,
    onClickLink: (Uri, ContentTrackingModel) -> Unit,
    modifier: Modifier = Modifier,
    model: AdCarouselViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once per entry into composition, not on every
    // recomposition. It keeps the adCarouselModel and onAdClickListener from that first run.
    // The observer is removed when the carousel leaves composition.
    DisposableEffect(Unit) {
        registerToNavigationEvents(
            adCarouselModel = adCarouselModel,
            onAdClickListener = onAdClickListener,
            lifecycleOwner = lifecycleOwner,
            viewModel = model
        )
        // removeObservers drops every observer tied to this lifecycle owner on the event LiveData,
        // not only the one added above.
        onDispose { model.event.removeObservers(lifecycleOwner) }
    }

    // Stays null until the view model's listing LiveData emits, and each emission recomposes and
    // moves the when below from loading to display.
    val listingBlocks = model.listing.observeAsState()

    when {
        // While no listing has arrived, the load is requested from inside composition, so each
        // recomposition in this state calls loadSearchAds again with the block's criteria and ad
        // limit.
        listingBlocks.value == null -> model.loadSearchAds(
            criteria = adCarouselModel.searchCriteria,
            itemsPerPage = adCarouselModel.limitAds
        )

        listingBlocks.value != null -> listingBlocks.value?.let {
            // Ad clicks ignore the item index and reach the view model only when toSearchBlock
            // yields a Listing.Block.Ad, so other block kinds are dropped.
            LandingBlocAdCarousel(
                block = adCarouselModel,
                listing = Listing(
                    blocks = it,
                    searchId = 1,
                    listingType = ListingType.MOSAIC,
                    vertical = model.vertical
                ),
                listingFactoryGenerator = listingFactoryGenerator,
                onAdClick = { block, _ ->
                    (block.toSearchBlock() as? Listing.Block.Ad)?.let(model::onAddClick)
                },
                onBookmarkClick = { id, isBookmarked ->
                    model.onBookmarkClick(id, isBookmarked)
                },
                onSeeMoreClick = {
                    adCarouselModel.linkTo?.let {
                        // See-more does nothing when the block has no linkTo.
                        onClickLink(it, adCarouselModel.tracking)
                    }
                },
                modifier = modifier
            )
        }
    }
}

fun registerToNavigationEvents(
    adCarouselModel: AdCarouselModel,
    onAdClickListener: (ContentTrackingModel, String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    viewModel: AdCarouselViewModel
) {
    // Only ShowAd is forwarded, with the carousel's tracking and the event's adId, while None and
    // the bookmark events produce no callback.
    viewModel.event.observeNotNull(lifecycleOwner) { event: AdViewCarouselEvent ->
        if (event != AdViewCarouselEvent.None) {
            if (event is AdViewCarouselEvent.ShowAd) {
                onAdClickListener(
                    adCarouselModel.tracking,
                    event.adId
                )
            } else if (event is AdViewCarouselEvent.BookmarkSaved) {
            } else if (event is AdViewCarouselEvent.BookmarkRemoved) {
            } else if (event is AdViewCarouselEvent.BookmarkFailed) {
            }
        }
    }
}
