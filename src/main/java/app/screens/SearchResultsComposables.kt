/*
 * Renders the search results screen as a column, with a summary chip row above a body chosen from
 * the current search event. Data arrives as lambdas that are invoked during composition where each
 * value is used. The main composable passes one rendering callback per event kind to
 * SearchResultsStateContent, which dispatches on the event type. Errors become a dialog with a
 * retry action, and listings go to ListingContent. The map event switches the map on, and the two
 * no-result events go to the supplied content and to NoResultWidgetRenderer.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.ComposeHelpers
import app.category3.SearchListingConfiguration
import app.error.ErrorType
import app.listing.content.ListingComposables
import app.search.chip.SearchSummary
import app.search2.EventHolder
import app.listing.content.SearchListingInteractions
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.ShippableType

/**
 * Composable functions that render the search results content
 */
object SearchResultsComposables {

    /**
     * Main content composable that renders search summary and results
     */
    @Composable
    fun SearchResultsContent(
        listingInteractions: SearchListingInteractions,
        eventHolder: EventHolder,
        configuration: () -> SearchListingConfiguration?,
        shippableTypeState: () -> ShippableType?,
        searchState: () -> SearchResultsContainerViewModel.SearchResultEvent?,
        listing: () -> Any?,
        headers: () -> Any?,
        onTopPanelChipClicked: (ListingType) -> Unit,
        showMap: (Boolean) -> Unit,
        onRefresh: () -> Unit,
        listingFactoryGenerator: ListingComposables,
        lazyGridState: LazyGridState,
        noResultWidgetRenderer: NoResultWidgetRenderer,
        noResultContent: @Composable (Boolean) -> Unit,
        visible: Boolean,
        modifier: Modifier
    ) {
        // The derived value is recomputed only when state read inside searchState() changes. Chips
        // are enabled only while the event is ShowListing; loading, error, map and no-result
        // events all disable them. remember has no keys, so the searchState lambda captured on
        // first composition is the one used afterwards.
        val chipsEnabled by remember {
            derivedStateOf { searchState() is SearchResultsContainerViewModel.SearchResultEvent.ShowListing }
        }

        Column(modifier) {
            // The showMap parameter here receives the visible flag, not the showMap callback. The
            // shippable type is read now, during this composition.
            SearchSummarySection(
                configuration = configuration,
                onTopPanelChipClicked = onTopPanelChipClicked,
                chipsEnabled = chipsEnabled,
                showMap = visible,
                shippableType = shippableTypeState(),
                modifier = Modifier.fillMaxWidth()
            )

            // Each branch lambda runs only for its matching event, so listing() and headers() are
            // evaluated only while a ShowListing event is rendered. The ShowMaps branch draws
            // nothing itself; it calls showMap(true) during composition, so the call repeats
            // whenever that branch recomposes.
            SearchResultsStateContent(
                event = searchState,
                error = { error ->
                    ErrorContent(error, onRefresh)
                },
                showListing = {
                    ListingContent(
                        listingInteractions = listingInteractions,
                        eventHolder = eventHolder,
                        listing = listing(),
                        headers = headers(),
                        listingFactoryGenerator = listingFactoryGenerator,
                        searchResultsContainerViewRefresher = onRefresh,
                        lazyGridState = lazyGridState
                    )
                },
                showMaps = {
                    showMap(true)
                },
                showNoResult = noResultContent,
                showShippableNoResult = { searchState ->
                    noResultWidgetRenderer.NoResultWidget(
                        searchState = searchState,
                        lazyGridState = lazyGridState
                    )
                }
            )
        }
    }

    /**
     * Renders search summary chips
     */
    @Composable
    fun SearchSummarySection(
        configuration: () -> SearchListingConfiguration?,
        onTopPanelChipClicked: (ListingType) -> Unit,
        chipsEnabled: Boolean,
        showMap: Boolean,
        shippableType: ShippableType?,
        modifier: Modifier
    ) {
        // Nothing is drawn while configuration() returns null, so the summary row is absent until
        // a configuration exists.
        configuration()?.let { config ->
            val searchRequestModel = config.searchRequestModel
            val displayType = config.listingType

            // Chips are enabled only when the configuration allows chip listing and the current
            // event is ShowListing. For example, showChipListing true with a Loading event gives
            // enabled false. The same request model is passed as both searchRequestModel and
            // searchRequest.
            SearchSummary(
                searchRequestModel = searchRequestModel,
                onTopPanelChipClicked = onTopPanelChipClicked,
                displayType = displayType,
                enabled = config.showChipListing && chipsEnabled,
                showMap = showMap,
                shippableType = shippableType,
                modifier = modifier,
                searchRequest = searchRequestModel
            )
        }
    }

    /**
     * Renders the state of search results (loading, error, content)
     */
    @Composable
    fun SearchResultsStateContent(
        event: () -> SearchResultsContainerViewModel.SearchResultEvent?,
        error: @Composable (SearchResultsContainerViewModel.SearchResultEvent.Error) -> Unit,
        showListing: @Composable (SearchResultsContainerViewModel.SearchResultEvent.ShowListing) -> Unit,
        showMaps: @Composable (SearchResultsContainerViewModel.SearchResultEvent.ShowMaps) -> Unit,
        showNoResult: @Composable (Boolean) -> Unit,
        showShippableNoResult: @Composable (SearchResultsContainerViewModel.SearchResultEvent.ShowShippableListingWithNoResultWidget) -> Unit
    ) {
        // The when covers each event subtype plus null. Loading is matched by equality as a single
        // object, and the others are matched by type.
        when (val eventData = event()) {
            SearchResultsContainerViewModel.SearchResultEvent.Loading -> {
                CircularProgressIndicator()
            }
            is SearchResultsContainerViewModel.SearchResultEvent.Error -> {
                error(eventData)
            }
            is SearchResultsContainerViewModel.SearchResultEvent.ShowListing -> {
                showListing(eventData)
            }
            is SearchResultsContainerViewModel.SearchResultEvent.ShowMaps -> {
                showMaps(eventData)
            }
            is SearchResultsContainerViewModel.SearchResultEvent.ShowNoResult -> {
                // Only the isShippable flag of ShowNoResult is passed on, not the event itself.
                showNoResult(eventData.isShippable)
            }
            is SearchResultsContainerViewModel.SearchResultEvent.ShowShippableListingWithNoResultWidget -> {
                showShippableNoResult(eventData)
            }
            // A null event, as before any event arrives, renders nothing, leaving only the summary
            // row.
            null -> {}
        }
    }

    /**
     * Renders error content with retry functionality
     */
    @Composable
    fun ErrorContent(
        error: SearchResultsContainerViewModel.SearchResultEvent.Error,
        onRetry: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Unreachable-network and communication errors show the no-connection texts, and protocol
        // and message errors show the technical texts. Any other type falls back to the general
        // texts. The pair holds resource ids that stringResource resolves inside the dialog slots.
        val (title, description) = when (error.errorType) {
            ErrorType.ERROR_NETWORK_UNREACHABLE, ErrorType.ERROR_COMMUNICATION ->
                R.string.no_connection_error_title to R.string.no_connection_error_description

            ErrorType.ERROR_PROTOCOL, ErrorType.ERROR_WITH_MESSAGE ->
                R.string.technical_error_title to R.string.technical_error_description

            else ->
                R.string.general_error_title to R.string.general_error_description
        }

        // The dialog fills the available space. Its retry button calls onRetry, which
        // SearchResultsContent wires to the same onRefresh it also passes to the listing as its
        // refresher.
        ComposeHelpers.showDialogLayout(
            modifier = modifier.fillMaxSize(),
            image = { ErrorIllustration() },
            title = { Text(text = stringResource(title)) },
            description = { Text(text = stringResource(description)) },
            actions = { RetryButton(onClick = onRetry) }
        )
    }

}
