/*
 * Builds the map search screen: a top search panel above a bottom-sheet scaffold whose body stacks
 * a Google map, a marker overlay, a "search here" box and an optional ad card. Size and padding
 * measurements taken during layout flow out through callbacks, while UiState flows in and picks
 * the sheet's peek height and the map's content padding. Two local flags record when the map has
 * loaded and when it has been laid out; the peek height update and the map-ready callback both
 * wait for both flags. The sheet's peek height and the card height are held in local state, and
 * several effects recompute them. Back presses and the up button share one function that collapses
 * an expanded results sheet before navigating away.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.scaffold.BottomSheetScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.model.AdCardItem
import fr.ixvator.features.mapsearch.model.MapMarkerItem
import fr.ixvator.features.mapsearch.model.UiState
import fr.ixvator.features.mapsearch.ui.BottomSheetItem
import fr.ixvator.features.mapsearch.ui.HeaderState
import fr.ixvator.features.mapsearch.ui.compose.bottomsheet.BottomSheetContent
import fr.ixvator.features.mapsearch.ui.compose.map.MapConfiguration
import fr.ixvator.features.mapsearch.ui.compose.map.SearchHereBox
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.map.compose.MapOverlay
import fr.ixvator.libraries.map.compose.onUserGesture
import fr.ixvator.libraries.searchtoppanel.ui.compose.SearchMapTopPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Share of the screen height used as the peek height when results are counted; on an 800dp tall
 * screen this gives 240dp.
 */
private const val BOTTOM_SHEET_PEEK_HEIGHT_RATIO = 0.3f
/**
 * Starting value for the corner-radius state, which is toggled to 0dp while the sheet is fully
 * expanded.
 */
private val SHEET_CORNER_RADIUS = 8.dp

/**
 * The Map Search screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapSearchScreen(
    state: UiState,

    mapCameraPositionState: CameraPositionState,
    snackBarHostState: SnackbarHostState,

    onUpNavigationClick: () -> Unit,
    onDatesChipClick: () -> Unit,
    onLocationChipClick: () -> Unit,
    onFiltersChipClick: () -> Unit,
    onMapClick: () -> Unit,
    onSearchHereClick: (LocationModel.BoundingBox) -> Unit,
    onUserGestureStarted: (LatLngBounds) -> Unit,
    onUserGestureEnded: (LatLngBounds) -> Unit,
    onUserZoomedIn: (CameraPosition, CameraPosition) -> Unit,
    onUserZoomedOut: (CameraPosition, CameraPosition) -> Unit,
    onUserPanned: (CameraPosition, CameraPosition) -> Unit,
    onMarkerClick: (MapMarkerItem) -> Unit,
    onMapReady: () -> Unit,
    onMapSizeMeasured: (IntSize) -> Unit,
    onMapTopInnerPaddingMeasured: (Dp) -> Unit,
    onMapBottomInnerPaddingMeasured: (Dp) -> Unit,
    onAdCardHeightMeasured: (Dp) -> Unit,
    onAdCardClick: (AdCardItem) -> Unit,
    onAdCardBookmarkClick: (AdCardItem) -> Unit,

    onEditSearchClick: () -> Unit,
    onRetryClick: () -> Unit,
    onDatesBannerClick: () -> Unit,
    onItemClick: (BottomSheetItem) -> Unit,
    onItemBookmarkClick: (BottomSheetItem) -> Unit,
    onItemsEndScrollReached: () -> Unit,
    onSaveSearchClick: () -> Unit,
    onBottomSheetSwipedUp: () -> Unit,
    onBottomSheetSwipedDown: () -> Unit,

    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Scope tied to this composition, used to run sheet and list animations from click handlers
    // and effects that cannot suspend themselves.
    val coroutineScope = rememberCoroutineScope()

    // Bottomsheet
    val bottomSheetPeekHeight = (configuration.screenHeightDp * BOTTOM_SHEET_PEEK_HEIGHT_RATIO).dp
    // Smaller peek heights taken from resources, used for the loading header (also while an ad
    // card is shown) and for the empty or retry headers.
    val bottomSheetLoadingPeekHeight = dimensionResource(R.dimen.mapsearch_bottomsheet_loading_peek)
    val bottomSheetEmptyPeekHeight = dimensionResource(R.dimen.mapsearch_bottomsheet_empty_peek)
    // The scaffold state owns the sheet's current value; the effects, the top panel and back
    // handling all read it or drive it.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
    // Shared with the sheet content so a tap on the results count can scroll the list back to the
    // top.
    val itemsLazyListState = rememberLazyListState()

    // Map initialization
    var isMapLoaded by remember { mutableStateOf(value = false) }
    // Set from the map's onGloballyPositioned callback; together with isMapLoaded it gates the
    // peek height update and the onMapReady call.
    var isMapLayoutInitialized by remember { mutableStateOf(value = false) }

    // remember keeps this ratio-based height only as the starting value; from then on the effects
    // and the ad card's measurement callback overwrite it.
    var bottomSheetPeekHeightDp by remember { mutableStateOf(value = bottomSheetPeekHeight) }
    var bottomSheetRoundedCornerHeightDp by remember { mutableStateOf(value = SHEET_CORNER_RADIUS) }

    // Cards Pager
    var adCardHeightDp by remember { mutableStateOf(value = 0.dp) }

    // Restarts on every header change and when either readiness flag flips. Expanding the sheet
    // for empty or retry headers happens right away, before the map is ready.
    LaunchedEffect(state.bottomSheetState.headerState, isMapLoaded, isMapLayoutInitialized) {
        handleBottomSheetExpandedState(
            coroutineScope = coroutineScope,
            headerState = state.bottomSheetState.headerState,
            bottomSheetState = bottomSheetScaffoldState.bottomSheetState,
        )

        // The peek height is only updated after both the map and its layout are ready. The effect
        // runs again once they are, so a header change that arrives earlier is applied then.
        if (isMapLoaded && isMapLayoutInitialized) {
            // For example, with a Count header on an 800dp screen the peek height becomes 240dp,
            // while a Loading header uses the loading dimension.
            bottomSheetPeekHeightDp = when (state.bottomSheetState.headerState) {
                HeaderState.Empty, HeaderState.Retry -> bottomSheetEmptyPeekHeight
                is HeaderState.Count -> bottomSheetPeekHeight
                HeaderState.Loading -> bottomSheetLoadingPeekHeight
            }
        }
    }

    // Keyed on the sheet state only, so header changes do not restart the collector and do not
    // report a swipe the user did not make.
    LaunchedEffect(bottomSheetScaffoldState.bottomSheetState) {
        // snapshotFlow emits the sheet value at the start and again only when it changes, so the
        // matching callback also runs once as soon as collection begins. For example, a sheet that
        // starts partially expanded reports a swipe down at once.
        snapshotFlow { bottomSheetScaffoldState.bottomSheetState.currentValue }
            .collect { sheetValue ->
                trackBottomSheetSwipedAction(
                    sheetValue = sheetValue,
                    onBottomSheetSwipedUp = onBottomSheetSwipedUp,
                    onBottomSheetSwipedDown = onBottomSheetSwipedDown,
                )
            }
    }

    // Neither flag is ever set back to false here, so once both are true the keys stop changing
    // and onMapReady is not called again while this composition lives.
    LaunchedEffect(isMapLoaded, isMapLayoutInitialized) {
        // Both layout and map must be initialized before informing that the map is ready.
        if (isMapLoaded && isMapLayoutInitialized) {
            onMapReady()
        }
    }

    LaunchedEffect(state.selectedAdCard) {
        // The height check skips the first run, when no card has been shown and the height is
        // still 0dp. The reset only happens after a card was measured and then cleared.
        if (state.selectedAdCard == null && adCardHeightDp > 0.dp) {
            adCardHeightDp = 0.dp
            // Clearing the card restores the peek height chosen for the current header state.
            bottomSheetPeekHeightDp = when (state.bottomSheetState.headerState) {
                HeaderState.Empty, HeaderState.Retry -> bottomSheetEmptyPeekHeight
                is HeaderState.Count -> bottomSheetPeekHeight
                HeaderState.Loading -> bottomSheetLoadingPeekHeight
            }
            // The padding reported here is always the ratio-based peek height, whichever
            // header-based height was just chosen.
            onMapBottomInnerPaddingMeasured(bottomSheetPeekHeight)
        }
    }

    LaunchedEffect(bottomSheetScaffoldState.bottomSheetState.currentValue) {
        bottomSheetRoundedCornerHeightDp = when (bottomSheetScaffoldState.bottomSheetState.currentValue) {
            SheetValue.Expanded -> 0.dp
            else -> SHEET_CORNER_RADIUS
        }
    }

    // The handler is always enabled, so every system back press comes here. It either collapses an
    // expanded results sheet or forwards to onUpNavigationClick.
    BackHandler {
        handleBackNavigation(
            headerState = state.bottomSheetState.headerState,
            bottomSheetState = bottomSheetScaffoldState.bottomSheetState,
            coroutineScope = coroutineScope,
            onUpNavigationClick = onUpNavigationClick,
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Results count is visible only when the sheet is fully expanded and the header holds a
        // count.
        SearchMapTopPanel(
            searchModel = state.searchModel,
            resultsVisible = bottomSheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded && state.bottomSheetState.headerState is HeaderState.Count,
            datesVisible = state.datesFilterVisible,
            shippingVisible = state.isShippingByHandOrDelivery(),
            onResultsCountClick = {
                coroutineScope.launch {
                    // Both calls run one after the other in the same coroutine, so the sheet
                    // expands only once the scroll to the first item has finished.
                    itemsLazyListState.animateScrollToItem(index = 0)
                    bottomSheetScaffoldState.bottomSheetState.expand()
                }
            },
            onDatesClick = onDatesChipClick,
            onLocationClick = onLocationChipClick,
            onFiltersClick = onFiltersChipClick,
            onUpNavigationClick = {
                handleBackNavigation(
                    headerState = state.bottomSheetState.headerState,
                    bottomSheetState = bottomSheetScaffoldState.bottomSheetState,
                    coroutineScope = coroutineScope,
                    onUpNavigationClick = onUpNavigationClick,
                )
            },
            modifier = Modifier.fillMaxWidth(),
        )

        // The sheet content and the map area both read the same UiState. The scaffold itself holds
        // only the sheet position.
        BottomSheetScaffold(
            scaffoldState = bottomSheetScaffoldState,
            modifier = modifier,
            sheetContent = {
                BottomSheetContent(
                    bottomSheetState = state.bottomSheetState,
                    lazyListState = itemsLazyListState,
                    onEditSearchClick = onEditSearchClick,
                    onRetryClick = onRetryClick,
                    onDatesBannerClick = onDatesBannerClick,
                    onItemClick = onItemClick,
                    onItemBookmarkClick = onItemBookmarkClick,
                    onScrollEndReach = onItemsEndScrollReached,
                    onSaveSearchClick = onSaveSearchClick,
                    modifier = Modifier.defaultMinSize(minWidth = 1.dp),
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState) { Snackbar(it) }
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .defaultMinSize(minWidth = 1.dp)
                    .onGloballyPositioned {
                        // Runs on every placement of the map area, reporting its pixel size
                        // together with the ratio-based peek height as the bottom inner padding.
                        onMapSizeMeasured(it.size)
                        onMapBottomInnerPaddingMeasured(bottomSheetPeekHeight)
                    },
            ) {
                // The bottom padding keeps map content clear of the sheet and the card. For
                // example, with no card and a 240dp peek it is 240dp; with a 120dp card it is the
                // loading peek height plus 120dp.
                val mapContentPadding = PaddingValues(
                    top = state.mapInnerPaddings.top,
                    bottom = bottomSheetPeekHeightDp + adCardHeightDp,
                )

                // Its two callbacks set the readiness flags that the effects above wait on. Map
                // clicks are forwarded without the clicked coordinates.
                GoogleMap(
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned { isMapLayoutInitialized = true },
                    cameraPositionState = mapCameraPositionState,
                    properties = MapConfiguration.properties,
                    uiSettings = MapConfiguration.uiSettings,
                    onMapClick = { onMapClick() },
                    onMapLoaded = { isMapLoaded = true },
                    contentPadding = mapContentPadding,
                )

                // Marker taps from the overlay go straight to onMarkerClick. The overlay shares
                // the map's camera state.
                MapOverlay(
                    cameraPosition = mapCameraPositionState,
                    modifier = Modifier.fillMaxSize(),
                ) { marker ->
                    onMarkerClick(marker)
                }

                // Gesture tracking uses the map size and inner paddings stored in state, not the
                // local measurements. The top and bottom paddings are converted from dp to pixels
                // with the current density.
                mapCameraPositionState.onUserGesture(
                    state.mapSizePx,
                    with(density) { state.mapInnerPaddings.top.toPx() },
                    with(density) { state.mapInnerPaddings.bottom.toPx() },
                    onGestureStarted = onUserGestureStarted,
                    onGestureEnded = onUserGestureEnded,
                    onZoomedIn = onUserZoomedIn,
                    onZoomedOut = onUserZoomedOut,
                    onPanned = onUserPanned,
                )

                // SpaceBetween pins the search-here box to the top of the map area and the ad card
                // to the bottom.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SearchHereBox(
                        state = state.searchHereState,
                        onSearchClick = onSearchHereClick,
                        modifier = Modifier
                            .padding(top = SpaceSize.large)
                            .onGloballyPositioned {
                                // The padding modifier comes before this callback, so the reported
                                // height is the box's own height without the large top spacing.
                                onMapTopInnerPaddingMeasured(with(density) { it.size.height.toDp() })
                            },
                    )

                    // The card enters by sliding up from a distance equal to its own full height
                    // while fading in. It is shown only while a card is selected.
                    AnimatedVisibility(
                        visible = state.selectedAdCard != null,
                        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    ) {
                        state.selectedAdCard?.let { adCard ->
                            AdCard(
                                item = adCard,
                                onClick = onAdCardClick,
                                onBookmarkClick = onAdCardBookmarkClick,
                                modifier = Modifier.onGloballyPositioned {
                                    val height = with(density) { it.size.height.toDp() }
                                    adCardHeightDp = height
                                    // While a card is shown the sheet shrinks to the loading peek
                                    // height, so the card and the sheet together do not cover too
                                    // much of the map. The reported padding adds that loading
                                    // peek height to the card height.
                                    bottomSheetPeekHeightDp = bottomSheetLoadingPeekHeight
                                    // For example, a 120dp card sets adCardHeightDp to 120dp and
                                    // reports the loading peek height plus 120dp as the bottom
                                    // padding.
                                    onAdCardHeightMeasured(height)
                                    onMapBottomInnerPaddingMeasured(bottomSheetLoadingPeekHeight + height)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Expands the sheet only for the Empty and Retry headers; every other header leaves the sheet
 * where it is. The expansion is launched in the given composition scope, so it is not cancelled
 * when the calling effect restarts on a new key.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun handleBottomSheetExpandedState(
    coroutineScope: CoroutineScope,
    headerState: HeaderState,
    bottomSheetState: SheetState,
) {
    if (headerState == HeaderState.Empty || headerState == HeaderState.Retry) {
        coroutineScope.launch { bottomSheetState.expand() }
    }
}

/**
 * Maps the settled sheet value to a swipe callback: Expanded counts as up and PartiallyExpanded as
 * down. Any other value, such as Hidden, triggers nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun trackBottomSheetSwipedAction(
    sheetValue: SheetValue,
    onBottomSheetSwipedUp: () -> Unit,
    onBottomSheetSwipedDown: () -> Unit,
) {
    when(sheetValue) {
        SheetValue.Expanded -> onBottomSheetSwipedUp()
        SheetValue.PartiallyExpanded -> onBottomSheetSwipedDown()
        else -> {}
    }
}

/**
 * Shared by the system back handler and the top panel's up button. An expanded sheet showing
 * counted results is collapsed to its partially expanded state. In every other case, such as a
 * loading header or a sheet that is already collapsed, the up navigation callback runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun handleBackNavigation(
    headerState: HeaderState,
    bottomSheetState: SheetState,
    coroutineScope: CoroutineScope,
    onUpNavigationClick: () -> Unit,
) {
    if (headerState is HeaderState.Count && bottomSheetState.currentValue == SheetValue.Expanded) {
        coroutineScope.launch {
            bottomSheetState.partialExpand()
        }
    } else {
        onUpNavigationClick()
    }
}
