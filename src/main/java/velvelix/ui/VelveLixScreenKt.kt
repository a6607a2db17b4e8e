/*
 * Renders a selectable item listing screen and connects it to a view model. VelveLixScreen
 * collects the view model's state, items, search text and one-shot events. It turns each event
 * into a snackbar or a navigation callback, then reports the event as consumed. It passes those
 * values, plus lambdas that forward to the view model, down to VelveLixScaffold, which places a
 * top bar, bottom bar and snackbar host around VelveLixContent. VelveLixContent shows a search
 * bar, then exactly one of a loading indicator, an empty state or the listing. Back presses go
 * through a leave dialog that is skipped when nothing is selected.
 */
package velvelix.ui

import adview.dispatch.IntentContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityOptionsCompat
import app.snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarResult
import app.ui4.BackHandlerEffect
import app.banner2.AdOptionsScaffold
import app.compose.lambdas.DialogCloseIcon
import app.compose.lambdas.showDialog
import velvelix.state.VelveLixScreenEvent
import velvelix.state.MySelectionState
import velvelix.VelveLixViewModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.velvelix.model.VelveLixScreenError
import fr.ixvator.features.velvelix.model.BundleListState
import kotlinx.coroutines.launch
import search.compose.SearchBar
import kotlinx.collections.immutable.ImmutableList

/**
 * Owns the screen-local state (snackbar host, snackbar style, leave flag) and leaves all
 * navigation to the passed callbacks, which run only from events or from the leave flow.
 */
@Composable
fun VelveLixScreen(
    viewModel: VelveLixViewModel,
    adViewLightContract: IntentContract,
    onNavigateBack: () -> Unit,
    onCreateSingleItemPurchase: (String) -> Unit,
    onCreateZenleRel: (String) -> Unit,
    onCreateBundleNegotiation: (String) -> Unit,
    onEditBundle: () -> Unit,
    onFilterClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val snackBarHostState = remember { SnackbarHostState() }
    val uiState by  viewModel.uiStateFlow.collectAsState()
    val items by viewModel.itemsFlow.collectAsState()
    val resources = LocalContext.current.resources

    // Idle gives the first composition a value before the flow emits, and Idle falls into the else
    // branch of the effect below.
    val events by viewModel.eventFlow.collectAsState(initial = VelveLixScreenEvent.Idle)
    var snackbarType by remember { mutableStateOf<SnackbarType>(SnackbarType.Default) }
    // Saveable, so a dialog that is open reappears after recreation, while snackbarType above
    // resets to Default.
    var showLeaveDialog by rememberSaveable { mutableStateOf(false) }

    val searchRequest by viewModel.searchRequestFlow.collectAsState()
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()

    // Keyed on the event, so a new event cancels and restarts the effect. For ShowError,
    // showSnackbar suspends until the snackbar goes away, so onEventConsumed runs only after that.
    // If a newer event arrives first, the older event's onEventConsumed call is skipped.
    LaunchedEffect(events) {
        when (val event = events) {
            is VelveLixScreenEvent.ShowError -> {
                snackbarType = SnackbarType.Error
                snackBarHostState.showSnackbar(resources.getString(event.messageRes))
            }
            is VelveLixScreenEvent.NavigateToSingleItemPurchase -> onCreateSingleItemPurchase(event.adId)
            is VelveLixScreenEvent.NavigateToZenleRel -> onCreateZenleRel(event.bundleId)
            is VelveLixScreenEvent.NavigateToBundleNegotiation -> onCreateBundleNegotiation(event.bundleId)
            VelveLixScreenEvent.EditBundle -> onEditBundle()
            is VelveLixScreenEvent.NavigateToFilters -> onFilterClick(event.searchRequest)
            else -> Unit
        }
        // Runs for every event, Idle included. An event equal to the current key does not restart
        // the effect, so a repeated identical event is not handled twice.
        viewModel.onEventConsumed()
    }

    // Created during composition so the launcher exists before any item click calls launch. Every
    // result is handed to the view model unchanged.
    val adViewLauncher = rememberLauncherForActivityResult(adViewLightContract) { result ->
        viewModel.onAdViewResult(result)
    }

    val error = uiState.error
    // Keyed on the message text, so while the error stays in state the snackbar is shown once
    // rather than on each recomposition. A retry happens only when the action is tapped; any other
    // dismissal does nothing here.
    if (error is VelveLixScreenError.LoadMoreError) {
        val message = stringResource(2132084624)
        val actionLabel = stringResource(2132084636)
        LaunchedEffect(message) {
            snackbarType = SnackbarType.Error
            if (snackBarHostState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) {
                viewModel.loadMoreItems()
            }
        }
    }

    val context = LocalContext.current
    // Built once and reused by every ad launch in onNavigateToAd below.
    val activityOptions = remember { ActivityOptionsCompat.makeCustomAnimation(context, 2130772028, 2130771997) }

    // Leaving without any selected item needs no confirmation
    if (showLeaveDialog && uiState.selection.size == 0) {
        // Defers onNavigateBack until after composition instead of calling it while composing.
        // With the Unit key it runs once for as long as this branch stays composed.
        LaunchedEffect(Unit) { onNavigateBack() }
    } else if (showLeaveDialog) {
        // With items selected, the dialog stays until onLeave navigates or onDismiss clears the
        // flag.
        LeaveConfirmationDialog(
            onLeave = { onNavigateBack() },
            onDismiss = { showLeaveDialog = false }
        )
    }

    // The system back button and the top bar's back action both only set the flag, so every exit
    // passes the selection check above.
    BackHandlerEffect { showLeaveDialog = true }

    // loadMoreItems runs in the remembered scope, which is cancelled when this screen leaves
    // composition. onNavigateToAd drops its second argument and launches with only the ad id. The
    // filter and search handlers clear focus from the search field before calling the view model.
    VelveLixScaffold(
        uiState = uiState,
        items = items,
        snackBarHostState = snackBarHostState,
        onNavigateBack = { showLeaveDialog = true },
        loadMoreItems = { scope.launch { viewModel.loadMoreItems() } },
        onBundleCtaClicked = { viewModel.onBundleCtaClicked() },
        onMakeAnOfferClicked = { viewModel.onMakeAnOfferClicked() },
        toggleItemSelection = { itemId -> viewModel.toggleItemSelection(itemId) },
        onNavigateToAd = { adId, _ -> adViewLauncher.launch(adId, activityOptions) },
        onItemLikeToggle = {itemId, isLiked -> viewModel.onItemSavedToggle(itemId,isLiked) },
        onMySelectionClicked = {viewModel.onMySelectionClicked()},
        onRefresh = { viewModel.refreshItems() },
        onSortClick = { viewModel.onSortClick() },
        onFilterClick = {
            focusManager.clearFocus()
            viewModel.onFilterClick()
        },
        onSearchClick = {
            focusManager.clearFocus()
            viewModel.onSearchClick()
        },
        onKeywordChange = { newKeyword -> viewModel.onKeywordChange(newKeyword) },
        keyword = searchRequest
    )
}

/**
 * Holds no state of its own. uiState feeds both the bottom bar and the content, so both reflect
 * the same selection and loading flags.
 */
@Composable
fun VelveLixScaffold(
    uiState: BundleListState,
    items: ImmutableList<BundleItem>,
    snackBarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    loadMoreItems: () -> Unit,
    onBundleCtaClicked: () -> Unit,
    onMakeAnOfferClicked: () -> Unit,
    toggleItemSelection: (String) -> Unit,
    onNavigateToAd: (String,String) -> Unit, // Action to trigger navigation to ad details screen
    onItemLikeToggle: (String,Boolean)->Unit,
    onMySelectionClicked: ()-> Unit,
    onRefresh: () -> Unit,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    onSearchClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    keyword: String, // Used by the search bar
    modifier: Modifier = Modifier
) {

    AdOptionsScaffold(
        modifier = modifier,
        topBar = { TopBar(onNavigateBack) },
        bottomBar = { VelveLixBottomBar(uiState, onBundleCtaClicked, onMakeAnOfferClicked) },
        snackbarHost = { SnackbarHost(snackBarHostState) },
    ){ paddingValues ->
        VelveLixContent(
            paddingValues = paddingValues,
            state = uiState,
            onMySelectionClicked = onMySelectionClicked,
            items = items,
            toggleItemSelection = toggleItemSelection,
            onNavigateToAd = onNavigateToAd,
            onItemLikeToggle = onItemLikeToggle,
            loadMoreItems = loadMoreItems,
            onRefresh = onRefresh,
            onSortClick = onSortClick,
            onKeywordChange = onKeywordChange,
            onFilterClick = onFilterClick,
            onSearchClick = onSearchClick,
            keyword = keyword
        )
    }


}

/**
 * Picks the body branch from state.isLoading and state.items, while the listing itself draws the
 * separate items list. For example, isLoading true with state.items holding one entry still shows
 * the listing, with refresh shown through state.isRefreshing.
 */
@Composable
fun VelveLixContent(
    paddingValues: PaddingValues,
    state: BundleListState,
    onMySelectionClicked: () -> Unit,
    items: ImmutableList<BundleItem>,
    toggleItemSelection: (String) -> Unit,
    onNavigateToAd: (String, String) -> Unit,
    onItemLikeToggle: (String, Boolean) -> Unit,
    loadMoreItems: () -> Unit,
    onRefresh: () -> Unit,
    onSortClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onFilterClick: () -> Unit,
    onSearchClick: () -> Unit,
    keyword: String
) {
    Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
        // The selection banner is only shown when the selection state is not hidden
        val selectionHeader: (@Composable () -> Unit)? =
            if (state.mySelectionState != MySelectionState.Hidden) {
                { MySelectionBanner(state, onMySelectionClicked) }
            } else {
                null
            }
        // Remembered so the search bar keeps the same requester across recompositions.
        val focusRequester = remember { FocusRequester() }

        SearchBar(
            resultCount = state.totalCount,
            query = keyword,
            onQueryChange = { onKeywordChange(it) },
            sortType = SortType.SORT_BY_PRICE_DESCENDANT,
            onSearch = { onSearchClick() },
            onFocusChange = {},
            onSortClick = onSortClick,
            onFilterClick = onFilterClick,
            focusRequester = focusRequester,
            modifier = Modifier.padding(horizontal = 16.dp),
            showSortBadge = false,
            header = selectionHeader
        )

        // The full indicator covers only a first load with no items yet. A reload that still has
        // items falls through to the listing branch.
        if(state.isLoading && state.items.isEmpty()) {
            ComposeHostIndicator(modifier = Modifier.padding(paddingValues).fillMaxSize())
        } else if(!state.isLoading && state.items.isEmpty()) {
            EmptyStateContent(
                modifier = Modifier,
                isFullScreen = false,
                illustration = { EmptyStateIllustration() },
                title = { EmptyStateTitle(state) },
                description = { EmptyStateDescription(state) }
            )
        }else {
            // Tapping a row toggles its selection; opening the ad goes only through
            // onNavigateToAd.
            BundleListingContent(
                items = items,
                isRefreshing = state.isRefreshing,
                canLoadMore = state.canLoadMore,
                isLoadingMore = state.isLoadingMore,
                onItemClick = toggleItemSelection,
                onNavigateToAd = onNavigateToAd,
                onItemLikeToggle = onItemLikeToggle,
                loadMoreItems = loadMoreItems,
                onRefresh = onRefresh,
            )
        }
    }

}

/**
 * The dismiss request is ignored, so the dialog closes only through the two button callbacks,
 * which the caller uses to leave or to clear its flag.
 */
@Composable
fun LeaveConfirmationDialog(
    onLeave: () -> Unit,
    onDismiss: () -> Unit
) {
    showDialog(
        onDismissRequest = {},
        confirmButton = {
            DialogCloseIcon(onClick = onLeave)
        },
        dismissButton = {
            DialogCloseIcon(onClick = onDismiss)
        },
        title = { LeaveConfirmationTitle() },
        text = { LeaveConfirmationText() },
        tonalElevation = 0.dp
    )

}

/**
 * enabled is passed positionally as the icon's first argument and also decides whether the
 * trailing selected mark is shown; the label is always present.
 */
@Composable
fun VelveLixNavigationIcon(
    enabled: Boolean,
    onNavigateBack: () -> Unit,
    modifier: Modifier
) {
    DialogCloseIcon(
        enabled,
        onClick = { onNavigateBack() },
        modifier = modifier,
        trailingIcon = if (enabled) { { SelectedIcon() } } else null,
        label = { MySelectionLabel() }
    )
}
