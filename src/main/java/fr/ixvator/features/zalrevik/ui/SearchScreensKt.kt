/*
 * Drives a search listing from a SearchViewModel and wraps it in a scaffold that deals with
 * sorting and navigation results. SearchListingContent copies the selected sort into the view
 * model's request and collects the view model's flows as Compose state. It sends ad-search state,
 * total ad counts and navigation requests back to the caller through callbacks. SearchScaffold
 * keeps the selected sort, the pending search destination and the latest ad-search state in
 * remembered state. It passes each new ad-search state to handleToast with a snackbar host, and
 * routes a finished destination through screenState.handleResult, which can change the sort.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.zalrevik.ui.listing.ListingState
import app.search.SearchViewModel
import app.search.SortOption
import fr.ixvator.features.search.SearchActivityResultContract

@Composable
fun SearchListingContent(
    searchActivityResultContract: SearchActivityResultContract,
    showViewMode: Boolean,
    headerScrollState: AdOptionsNavigationState,
    sortType: SortOption,
    listingFactoryGenerator: ListingComposables,
    onSortClick: () -> Unit,
    onKeywordFocusChange: (Boolean) -> Unit,
    onNavigationEvent: (NavigationRequest) -> Unit,
    onTotalAdsChanged: (Int?) -> Unit,
    onDepositClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = hiltViewModel(),
    onChangeAdSearchState: (AdSearchState) -> Unit,
) {
    // The current request object is read directly rather than collected, and the check below
    // changes that object in place.
    val searchRequest = viewModel.searchRequest.value
    val requestSortType = sortType.toSortType()

    // Keep the search request sorted like the selected option
    if (searchRequest.sortType != requestSortType) {
        // This change happens during composition. Refresh only runs when the two sort types
        // differ, so once they match, later recompositions skip both steps.
        searchRequest.sortType = requestSortType
        viewModel.refresh()
    }

    // These three use collectAsState and keep collecting while composed, whereas listingFlow uses
    // the lifecycle-aware variant, which pauses when the lifecycle drops below STARTED.
    val searchState by viewModel.searchResultsState.collectAsState()
    val searchPageState by viewModel.pageStateFlow.collectAsState()
    val keyword by viewModel.keywordFlow.collectAsState()
    val listingItems by viewModel.listingFlow.collectAsStateWithLifecycle()

    val focusManager = LocalFocusManager.current
    // The launcher's result callback hands the returned data to viewModel.hasMoreAds, and the
    // launcher itself goes to collectNavigation below.
    val homeRecentAdsLauncher =
        rememberSearchLauncher(searchActivityResultContract) { data -> viewModel.hasMoreAds(data) }

    // Keyed on a constant, so collection starts once when this enters composition and is cancelled
    // when it leaves. Each emitted AdSearchState is sent to the caller.
    LaunchedEffect(true) {
        viewModel.adSearchStateFlow.collect { onChangeAdSearchState(it) }
    }

    // Runs on first composition and again whenever the total changes, including to or from null.
    // Each run reports the count and clears focus, for example from the keyword field.
    LaunchedEffect(searchState.totalAds) {
        onTotalAdsChanged(searchState.totalAds)
        focusManager.clearFocus()
    }

    // Launched once, linking the view model's navigation to the launcher and to the caller's
    // navigation callback.
    LaunchedEffect(true) {
        viewModel.collectNavigation(homeRecentAdsLauncher, onNavigationEvent)
    }

    // Loading carries isLoading, which separates a fetch still in flight from a finished one. Idle
    // swaps the whole listing for a retry screen.
    when (searchPageState) {
        is ListingState.Loading -> {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The search bar is shown whenever the search has ads, whatever the loading flag
                // says.
                if (searchState.hasAds) {
                    SearchBar(
                        totalAds = searchState.adsCount,
                        keyword = keyword,
                        onChangeKeywordFocus = onKeywordFocusChange,
                        onKeywordChange = viewModel::onKeywordChange,
                        onKeywordSearch = viewModel::onKeywordSearch,
                        selectedSort = sortType,
                        onClickRefine = viewModel::onFilterClick,
                        onClickSort = onSortClick,
                        scrollState = headerScrollState
                    )
                }

                when {
                    // The casts hold because this branch only runs for Loading. Order matters:
                    // with totalAds 0, isLoading false and userIsOwner true, the deposit prompt
                    // wins, so only non-owners reach the next case.
                    searchState.totalAds == 0 && !(searchPageState as ListingState.Loading).isLoading && searchState.userIsOwner ->
                        DepositInfoBlock(
                            onClickDeposit = onDepositClick
                        )

                    // A null totalAds fails both zero checks and falls through to the listing
                    // crossfade.
                    searchState.totalAds == 0 && !(searchPageState as ListingState.Loading).isLoading -> ErrorPlaceholder(
                        hasAds = searchState.hasAds,
                        isSearchBarVisible = showViewMode,
                        navigateTo = onNavigationEvent
                    )

                    else -> Crossfade(
                        targetState = (searchPageState as ListingState.Loading).isLoading,
                        label = "listingCrossfade"
                    ) { isLoading ->
                        listingFactoryGenerator.renderListing(
                            isLoading = isLoading,
                            listingItems = listingItems,
                            showViewMode = showViewMode,
                            viewModel = viewModel,
                            navigateTo = onNavigationEvent,
                            modifier = modifier
                        )
                    }
                }
            }
        }

        is ListingState.Idle -> {
            SearchIdleContent(
                onRetryClick = { viewModel.retry() }
            )
        }
    }
}

@Composable
fun SearchScaffold(
    searchActivityResultContract: SearchActivityResultContract,
    listingFactoryGenerator: ListingComposables,
    onNavigationEvent: (NavigationRequest) -> Unit,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    screenState: ProfileScreenState
) {
    val context = LocalContext.current
    // The sort starts at most recent. It is kept as a State object so that both
    // FeatureContentLambda and the result handler can write to it.
    val selectedSort = remember {
        mutableStateOf(value = SortOption.SORT_BY_MOST_RECENT)
    }

    // None means no destination is pending. The content's onNavigate sets one, and the result
    // handler resets it to None before handling the result.
    var searchType by remember { mutableStateOf<SearchType>(SearchType.None) }

    // Holds the latest AdSearchState, starting idle. The State object itself is passed down so the
    // content can replace the value.
    val searchRepository = remember { mutableStateOf<AdSearchState>(AdSearchIdle) }
    val snackbarHostState = remember { SnackbarHostState() }
    val searchBarState = searchRepository.value

    // Keyed on the state value, so handleToast runs once per distinct state, and a value equal to
    // the previous one does not run it again.
    LaunchedEffect(searchBarState) {
        handleToast(
            snackbarHostState = snackbarHostState,
            searchBarState = searchBarState
        )
    }

    ShowContentDialog {
        FeatureContentLambda(
            screenState = screenState,
            searchActivityResultContract = searchActivityResultContract,
            snackbarHostState = snackbarHostState,
            onNavigationEvent = onNavigationEvent,
            context = context,
            listingFactoryGenerator = listingFactoryGenerator,
            header = header,
            topBar = topBar,
            modifier = modifier,
            selectedSort = selectedSort,
            searchRepository = searchRepository,
            onNavigate = { destination -> searchType = destination }
        )
    }
    // The pending destination is cleared before handleResult runs, so the result can then update
    // the sort or fire a navigation event.
    SearchResultHandler(
        searchType = searchType,
        onNavigate = { destination ->
            searchType = SearchType.None
            screenState.handleResult(
                result = destination,
                onSortSelected = { selectedSort.value = it },
                onNavigationEvent = onNavigationEvent
            )
        }
    )
}
