/*
 * Builds the search results screen as a scaffold with a top bar, a self-promotion bottom banner, a
 * save-search button and the listing content, all fed from the container view model and the
 * listing view model. LiveData and flows become Compose state once, at the top, and are handed
 * down as lambdas, so a child reads the latest value only when it calls one. One-shot event flows
 * for saved searches, bookmarks and scroll resets are collected in launched effects that share one
 * snackbar host state. A single LazyGridState drives the grid, the scroll reset, the button's
 * expansion and the button's position.
 */
package fr.ixvator.features.searchresultcontainer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.searchresultcontainer.compose.Content
import fr.ixvator.features.searchresultcontainer.compose.MenuItem
import fr.ixvator.features.searchresultcontainer.compose.SearchFab
import fr.ixvator.features.searchresultcontainer.compose.TopBar
import fr.ixvator.features.searchresultcontainer.compose.WidgetShippableContainer
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.compose.common.isScrollingUp
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage
import fr.ixvator.listing.viewmodel.ListingViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Height of the top bar, read as dp when the bar's modifier is built below.
 */
const val TOPBAR_MAX_HEIGHT = 56

@Composable
fun SearchResultsContainerUi(
    searchResultsContainerViewModel: SearchResultsContainerViewModel,
    listingViewModel: ListingViewModel,
    listingFactoryGenerator: ListingFactoryGenerator,
    onBackPressed: () -> Unit,
    hideInputMethod: () -> Unit,
    showMap: (MapSearchRequest) -> Unit,
    widgetShippableContainer: WidgetShippableContainer,
    selfPromotionNavigator: SelfPromotionNavigator,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    // Created once here and passed to the content, the scroll handler, the scaffold and the
    // button, so they all act on the same grid position.
    val state = rememberLazyGridState()
    // remember keeps one SnackbarHostState across recompositions, so both event displays and the
    // SnackbarHost slot use the same instance.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }

    // observeAsState holds null until the LiveData has a value, so sortState, searchResultEvent,
    // configurationState and shippableType may all read null at first.
    val sortState = searchResultsContainerViewModel.sortTypeState.observeAsState()
    val searchResultEvent = searchResultsContainerViewModel.searchState.observeAsState()
    val configurationState = searchResultsContainerViewModel.configurationState.observeAsState()

    // These three stay as raw flows, not state, because they carry one-shot events consumed inside
    // effects rather than values to render.
    val savedSearchEvent = listingViewModel.savedSearchEvent
    val bookmarkEvent = searchResultsContainerViewModel.bookmarkEvent
    val resetScrollPositionEvent = searchResultsContainerViewModel.resetScrollPositionEvent
    val shippableType = searchResultsContainerViewModel.shippableTypeState.observeAsState()
    // listing stops collecting while the lifecycle is below started; headers uses plain
    // collectAsState with an empty persistent list as its first value.
    val listingState = searchResultsContainerViewModel.listing.collectAsStateWithLifecycle()
    val headersListingState = searchResultsContainerViewModel.headers.collectAsState(persistentListOf())

    // derivedStateOf notifies readers only when the boolean flips, for example when the search
    // state changes to or from ShowListing, not on every state change.
    val listingShownInFullScreen by remember {
        derivedStateOf { searchResultEvent.value is SearchResultsContainerViewModel.SearchResultEvent.ShowListing }
    }

    // Each of these starts a long-lived collector on its first composition; their position before
    // the scaffold does not affect what the scaffold shows.
    SearchEventsDisplay(savedSearchEvent, snackbarHostState.value)
    BookmarkEventsDisplay(bookmarkEvent, snackbarHostState.value)

    HandleScrollToPosition(resetScrollPositionEvent, state)

    // In the slots below, values are passed as remembered lambdas keyed on the State objects, so
    // reading the value is deferred to the child and only the child recomposes when it changes.
    SearchResultsContainerScaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState.value)
        },
        topBar = {
            val sortTypeUpdated = remember(sortState) {
                { sortState.value }
            }
            val onListingShown = remember {
                { listingShownInFullScreen }
            }
            val configurationUpdated = remember(configurationState) {
                { configurationState.value }
            }

            TopBar(
                sortType = sortTypeUpdated,
                isListingShown = onListingShown,
                onCompactSwitchChanged = searchResultsContainerViewModel::onCompactSwitchChanged,
                onIsCompactChanged = { searchResultsContainerViewModel.onCompactPressed() },
                navigateBack = onBackPressed,
                hideInputMethod = hideInputMethod,
                onListingSelected = searchResultsContainerViewModel::onListingSelected,
                modifier = Modifier
                    .height(TOPBAR_MAX_HEIGHT.dp)
                    .fillMaxWidth(),
                configuration = configurationUpdated
            )
        },
        bottomBar = {
            SelfPromotionBanner(selfPromotionNavigator, windowSizeClass)
        },
        lazyGridState = state,
        modifier = modifier,
        floatingActionButton = {
            SearchResultContainerFab(
                onClick = {
                    listingViewModel.showSaveSearchDialog()
                },
                show = remember { { listingShownInFullScreen } },
                lazyGridState = state
            )
        },
        content = { paddingValues ->
            val listeners = searchResultsContainerViewModel.toInteractions()
            val searchHeadersListener = searchResultsContainerViewModel.toHeaderListener()
            val configurationUpdated = remember(configurationState) {
                { configurationState.value }
            }
            val shippableTypeUpdated = remember(shippableType) {
                { shippableType.value }
            }
            val searchStateUpdated = remember(searchResultEvent) {
                { searchResultEvent.value }
            }
            val listingUpdated = remember(listingState) {
                { listingState.value }
            }
            val headersUpdated = remember(headersListingState) {
                { headersListingState.value }
            }

            Content(
                listener = listeners,
                headersListener = searchHeadersListener,
                configuration = configurationUpdated,
                shippableType = shippableTypeUpdated,
                searchState = searchStateUpdated,
                listing = listingUpdated,
                headers = headersUpdated,
                hideSoftInput = { listingViewModel.cleanFocus() },
                onSearchPressed = searchResultsContainerViewModel::onSearchPressed,
                showMap = showMap,
                updateVerticalScrollState = searchResultsContainerViewModel::updateVerticalScrollState,
                updateHorizontalScrollState = searchResultsContainerViewModel::updateHorizontalScrollState,
                listingFactoryGenerator = listingFactoryGenerator,
                widthSizeClass = windowSizeClass.widthSizeClass,
                lazyGridState = state,
                widgetShippableContainer = widgetShippableContainer,
                modifier = Modifier.padding(paddingValues)
            )
        }
    )
}

/**
 * LaunchedEffect(Unit) starts once when this enters composition and is not restarted if a
 * different flow or grid state is passed later; collectLatest cancels an unfinished
 * scrollToPositionHandler call when a newer value arrives.
 */
@Composable
fun HandleScrollToPosition(
    resetScrollPositionEvent: Flow<Boolean>,
    lazyGridState: LazyGridState
) {
    LaunchedEffect(Unit) {
        resetScrollPositionEvent.collectLatest {
            scrollToPositionHandler(lazyGridState, it)
        }
    }
}

/**
 * Captures the context from the first composition and keeps using it inside the effect, which is
 * also keyed on Unit and never restarts for new arguments.
 */
@Composable
fun BookmarkEventsDisplay(
    bookmarkEvent: Flow<SearchResultsContainerViewModel.BookmarkEvent>,
    snackbarHostState: SnackbarHostState
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        bookmarkEvent.collectLatest {
            bookmarkEventHandler(snackbarHostState, context, it)
        }
    }
}

/**
 * Sends the item's sort type to onSortTypeChanged when it is non-null; onShowDorbeNexClicked runs
 * only when sortType is null, because the let branch returns non-null Unit.
 */
private fun onMenuPressed(
    onMenuItemClicked: MenuItem,
    onSortTypeChanged: (SortType) -> Unit,
    onShowDorbeNexClicked: () -> Unit
) {
    // When there is no sort type in the menu item an easy way to detect
    // that this is the "show practical information" item.
    (onMenuItemClicked.sortType)
        ?.let { onSortTypeChanged(it) }
        ?: run { onShowDorbeNexClicked() }
}

/**
 * Requests the bottom-banner location for the listing page with realOrder set to null;
 * newComposable returns a composable lambda that the trailing parentheses invoke at once.
 */
@Composable
private fun SelfPromotionBanner(
    selfPromotionNavigator: SelfPromotionNavigator,
    windowSizeClass: WindowSizeClass,
) {
    selfPromotionNavigator.newComposable(
        adData = AdData(
            locations = listOf(LocationId.BOTTOM_BANNER),
            realOrder = null,
            page = SelfPromotionPage.LISTING,
        ),
        windowSizeClass = windowSizeClass,
    )()
}

/**
 * Puts the button in the center while lazyGridState.isScrollingUp() is true and at the end
 * otherwise; the position is recomputed on each recomposition of this function.
 */
@Composable
private fun SearchResultsContainerScaffold(
    snackbarHost: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    lazyGridState: LazyGridState,
    modifier: Modifier = Modifier,
    content: @Composable ((PaddingValues) -> Unit)
) {
    val fabPosition = if (lazyGridState.isScrollingUp()) FabPosition.Center else FabPosition.End
    Scaffold(
        modifier = modifier,
        snackbarHost = snackbarHost,
        topBar = topBar,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = fabPosition,
        content = content,
    )
}

/**
 * Emits nothing when show() is false, which happens whenever the search state is not ShowListing;
 * otherwise expansion follows isScrollingUp, and remember(expanded) rebuilds the lambda only when
 * that flag changes.
 */
@Composable
private fun SearchResultContainerFab(
    onClick: () -> Unit,
    show: () -> Boolean,
    lazyGridState: LazyGridState
) {
    if (!show()) return
    val expanded = lazyGridState.isScrollingUp()
    SearchFab(
        remember(onClick) { { onClick() } },
        remember(expanded) { { expanded } },
    )
}

/**
 * Same pattern as the bookmark display: one collector for the lifetime of the composition, with
 * collectLatest cancelling savedSearchEventHandler if it is still suspended when the next event
 * arrives.
 */
@Composable
private fun SearchEventsDisplay(
    savedSearchEvent: Flow<ListingViewModel.SavedSearchEvent>,
    snackbarHostState: SnackbarHostState
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        savedSearchEvent.collectLatest { event ->
            savedSearchEventHandler(snackbarHostState, context, event)
        }
    }
}
