/*
 * Composes the listing screen: a scaffold with a snackbar host holds ListingContent. Three view
 * model flows are handed to PreviewScreenContent handlers for navigation, quick-reply snackbars
 * and shippable search. ModelContainer shows a logo model in a fixed-size, elevated surface.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads3.AdFormCoordinator
import app.content.blocks.Logo
import coroutine.SearchListingViewModel
import app.flow3.ReadOnlySharedFlow
import app.listing.content.ListingComposables
import app.listing.content.ListingContent
import app.listing.scroll.ListingScrollState
import app.savedsearch.creation.SavedSearchCreationViewModel2
import app.bravania.ComposeLambdaContent
import adview2.AdViewNavigator
import ad.callbacks.AdActionListener
import app.ui.compose12.AdOptionsScaffold

object ListingComposables2 {
    var instance: AdFormCoordinator? = null

    @androidx.compose.runtime.Composable
    fun ModelContainer(model: Logo, modifier: Modifier = Modifier) {
        // The surface is fixed at 100dp, and that size is chained after the caller's modifier.
        androidx.compose.material.Surface(
            modifier =
                modifier.size(100.dp),
            elevation = 3.dp,
        ) {
            ComposeLambdaContent(1, model)
        }
    }

    @androidx.compose.runtime.Composable
    fun ListingScreen(
        listingViewModel: SavedSearchCreationViewModel2,
        listingFactoryGenerator: ListingComposables,
        adViewNavigator: AdViewNavigator,
        listener: AdActionListener,
        modifier: Modifier = Modifier,
        searchListingViewModel: SearchListingViewModel = hiltViewModel(),
        scrollState: ListingScrollState?
    ) {
        // Remembered so the same host state survives recomposition. It is shared by the
        // SnackbarHost and the quick-reply handler below.
        val snackbarHostState = remember { SnackbarHostState() }
        Box(modifier = modifier.fillMaxSize()) {
            AdOptionsScaffold(
                modifier = Modifier.fillMaxSize(),
                snackbarHost = {
                    SnackbarHost(snackbarHostState)
                },
            ) { paddingValues ->
                ListingContent(
                    searchListingViewModel,
                    listingFactoryGenerator,
                    scrollState,
                    listingViewModel,
                    paddingValues,
                )
            }
            // These handlers sit in the Box after the scaffold. Each receives its flow wrapped in
            // ReadOnlySharedFlow rather than the view model's flow itself.
            val navFlow = ReadOnlySharedFlow(searchListingViewModel.navigationFlow)
            PreviewScreenContent.adViewContainer(
                navFlow,
                adViewNavigator,
            )
            val resultFlow = ReadOnlySharedFlow(searchListingViewModel.resultFlow)
            PreviewScreenContent.showQuickReplySnackbar(
                resultFlow,
                snackbarHostState,
                listener::onShowQuickReply,
            )
            val shippableFlow = ReadOnlySharedFlow(searchListingViewModel.shippableSearchFlow)
            PreviewScreenContent.loadMoreButton(
                shippableFlow,
                listener::onNewSearchWithShippable,
            )
        }
    }
}
