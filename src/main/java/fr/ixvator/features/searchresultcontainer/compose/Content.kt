/*
 * Builds the search-results screen: a top panel above a body chosen by the current search state.
 * Content reads the state through lambdas, derives whether a listing is on screen and passes that
 * flag to the top panel. Page then calls exactly one slot for the state: error, listing, maps,
 * no-result or shippable widget. ErrorScreen maps the error type to a title and message string
 * pair and offers a retry that calls onRefresh.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.searchresultcontainer.R
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel.SearchResultEvent
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.GenericErrorDefaultButton
import fr.ixvator.libraries.compose.common.GenericErrorDefaultMessage
import fr.ixvator.libraries.compose.common.GenericErrorDefaultTitle
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.searchtoppanel.ui.compose.SearchTopPanel
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.search.Headers
import fr.ixvator.search.ShippableType
import fr.ixvator.search.noresults.FullScreenNoResultUi
import fr.ixvator.search.topPanel.TopPanelChipType
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun Content(
    interactions: ListingFactoryGenerator.Interactions,
    headerListener: HeaderListener,
    configuration: () -> ListingConfiguration?,
    shippableTypeState: () -> ShippableType,
    searchState: () -> SearchResultEvent?,
    listing: () -> Listing,
    headers: () -> ImmutableList<Headers>,
    onNoResultSaveSearchClicked: () -> Unit,
    onTopPanelChipClicked: (TopPanelChipType) -> Unit,
    showMap: (MapSearchRequest) -> Unit,
    onRefresh: () -> Unit,
    onReformulateSearchClicked: () -> Unit,
    listingFactoryGenerator: ListingFactoryGenerator,
    screenWidth: Int,
    lazyGridState: LazyGridState,
    widgetShippableContainer: WidgetShippableContainer,
    modifier: Modifier = Modifier
) {
    // True only for ShowListing and ShowShippableListingWithNoResultWidget. derivedStateOf
    // recomputes when snapshot state read inside searchState() changes, so the top panel
    // recomposes only when the flag flips. For example, Loading to Error keeps it false. Because
    // remember has no keys, the first searchState lambda is the one kept.
    val listingShown by remember {
        derivedStateOf {
            // This when has no else branch, so adding a SearchResultEvent subtype fails to compile
            // until it is classified here as listing or not.
            when (searchState()) {
                is SearchResultEvent.ShowListing,
                is SearchResultEvent.ShowShippableListingWithNoResultWidget -> {
                    true
                }

                SearchResultEvent.Loading,
                SearchResultEvent.ShowNoResult,
                is SearchResultEvent.Error,
                is SearchResultEvent.ShowMaps,
                null -> {
                    false
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The panel is the first child of the top-aligned Column, so it sits above whatever Page
        // draws. shippableTypeState is invoked here, so the read happens in Content's own scope.
        SearchTopPanel(
            configuration = configuration,
            onTopPanelChipClicked = onTopPanelChipClicked,
            listingShown = listingShown,
            shippableTypeState = shippableTypeState(),
            modifier = Modifier.fillMaxWidth()
        )

        // The loading slot is empty, so while loading only the top panel shows. The maps slot
        // draws nothing and forwards the request to showMap each time Page composes with a
        // ShowMaps state. The listing and widget slots share lazyGridState.
        Page(
            searchState = searchState,
            loadingScreen = {},
            errorScreen = { errorState ->
                ErrorScreen(
                    pageState = errorState,
                    onRefresh = onRefresh,
                    modifier = Modifier.fillMaxSize()
                )
            },
            listing = {
                ListingWithResults(
                    listing = listing,
                    headers = headers,
                    interactions = interactions,
                    headerListener = headerListener,
                    listingFactoryGenerator = listingFactoryGenerator,
                    onRefresh = onRefresh,
                    lazyGridState = lazyGridState
                )
            },
            maps = { showMaps -> showMap(showMaps.request) },
            noResult = {
                FullScreenNoResultUi(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onSaveSearchClicked = onNoResultSaveSearchClicked,
                    onReformulateSearch = onReformulateSearchClicked,
                    screenWidth = screenWidth,
                )
            },
            shippableListingWithNoResultWidget = { widgetEvent ->
                widgetShippableContainer.Content(widget = widgetEvent,gridState = lazyGridState)
            }
        )
    }
}

/**
 * Evaluates searchState once and calls the one slot matching the result, passing the typed event
 * to slots that need its data. A null state draws nothing.
 */
@Composable
private fun Page(
    searchState: () -> SearchResultEvent?,
    loadingScreen: @Composable () -> Unit,
    errorScreen: @Composable (errorState: SearchResultEvent.Error) -> Unit,
    listing: @Composable (listingState: SearchResultEvent.ShowListing) -> Unit,
    maps: @Composable (mapState: SearchResultEvent.ShowMaps) -> Unit,
    noResult: @Composable () -> Unit,
    shippableListingWithNoResultWidget: @Composable (SearchResultEvent.ShowShippableListingWithNoResultWidget) -> Unit
) {
    // The state is captured once in a local, so every branch sees the same value even if the
    // source changes during this call.
    when (val searchState = searchState()) {
        SearchResultEvent.Loading -> loadingScreen()
        is SearchResultEvent.Error -> errorScreen(searchState)
        is SearchResultEvent.ShowListing -> listing(searchState)
        is SearchResultEvent.ShowMaps -> maps(searchState)
        SearchResultEvent.ShowNoResult -> noResult()
        is SearchResultEvent.ShowShippableListingWithNoResultWidget -> shippableListingWithNoResultWidget(
            searchState
        )
        // Null means no search state yet; nothing is drawn and no slot is called.
        null -> doNothing()
        else -> {}
    }
}

/**
 * Draws nothing while configuration() returns null. Chip listing is shown only when the
 * configuration allows it and a listing is on screen. For example, showChipListing true with a
 * Loading state gives false.
 */
@Composable
fun SearchTopPanel(
    configuration: () -> ListingConfiguration?,
    onTopPanelChipClicked: (TopPanelChipType) -> Unit,
    listingShown: Boolean,
    shippableTypeState: ShippableType,
    modifier: Modifier = Modifier
) {
    val listingConfiguration = configuration()
    if (listingConfiguration != null) {
        // The call uses different parameter names from this wrapper, so it resolves to the
        // imported SearchTopPanel from the searchtoppanel library rather than recursing.
        SearchTopPanel(
            searchRequestModel = listingConfiguration.searchRequestModel,
            onTopPanelChipClicked = onTopPanelChipClicked,
            listingType = listingConfiguration.listingType,
            listingShown = listingConfiguration.showChipListing && listingShown,
            searchRequestModel2 = listingConfiguration.searchRequestModel,
            shippableTypeState = shippableTypeState,
            modifier = modifier
        )
    }
}

/**
 * Fills the whole area with a generic error whose retry button calls onRefresh. The title and
 * message come from the error type.
 */
@Composable
fun ErrorScreen(
    pageState: SearchResultEvent.Error,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The first element of the pair is the title resource and the second is the message resource,
    // matching the order built by content().
    val (title, message) = pageState.errorType.content()
    GenericError(
        modifier = modifier.fillMaxSize(),
        onVisible = {},
        title = { GenericErrorDefaultTitle(title = stringResource(id = title)) },
        message = { GenericErrorDefaultMessage(message = stringResource(id = message)) },
        button = {
            GenericErrorDefaultButton(
                model = GenericErrorButton(
                    labelRes = R.string.search_result_container_retry,
                    onClick = onRefresh
                )
            )
        }
    )
}

/**
 * Groups error types into three string pairs. Communication and network-unreachable errors map to
 * network texts, protocol and with-message errors map to technical texts, and every other type
 * falls to the unknown-error pair.
 */
private fun ErrorType.content(): Pair<Int, Int> =
    when (this) {
        ErrorType.ERROR_COMMUNICATION,
        ErrorType.ERROR_NETWORK_UNREACHABLE ->
            R.string.search_result_container_network_error_title to R.string.search_result_container_network_error_message

        ErrorType.ERROR_PROTOCOL,
        ErrorType.ERROR_WITH_MESSAGE ->
            R.string.search_result_container_technical_error_title to R.string.search_result_container_technical_error_message

        else ->
            R.string.search_result_container_unknown_error_title to R.string.search_result_container_unkown_error_message
    }
