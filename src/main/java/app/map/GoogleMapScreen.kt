/*
 * Lays out the map search screen as layers stacked in one full-size Box: the Google map, a touch
 * overlay, a camera gesture tracker, and a column with the map controls at the top and either the
 * selected-item card or the results banner at the bottom. State is read through the state and
 * headers lambdas where it is used. Screen events go out through onAction as MapSearchAction
 * values, while camera gestures go to the gestureActions callbacks. The measured card height is
 * the only local layout state. It feeds both the map's bottom content padding and the bottom inset
 * that the LaunchedEffect reports.
 */
package app.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ads12.ActionHandler
import app.featureflags.MapSearchZoomControls
import app.featureflags.OverrideChecker
import app.map.settings.MapScreenContent
import app.map.settings.MapSearchUiSettings
import app.mapsearch.MapUserGestureActions
import app.realestate.estimation2.DefaultNumberOfResults
import app.theme.LocalAppColors
import app.ui.compose15.ComposeFragment
import app.ui.compose15.MapScreen
import app.ui.compose15.MapScreenUtils
import app.ui.compose15.onMapInteraction
import app.ui.compose6.ContentComposer
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import map.location.MapSearchUiState
import map.MapProjector

object GoogleMapScreen {
    /**
     * state and headers are lambdas called at each point a value is needed, so every read gets the
     * value current at that moment instead of one captured when the function was called.
     */
    @Composable
    fun MapContent(
        state: () -> MapSearchUiState,
        headers: () -> List<@JvmSuppressWildcards UiItem<out LoadableContent<out DisplayItem>>>,
        onAction: (MapSearchAction) -> Unit,
        onMapSettingsClick: () -> Unit,
        topBarHeight: Dp,
        offset: Dp,
        actionHandler: ActionHandler,
        coroutineScope: A40.b,
        gestureActions: MapUserGestureActions,
        mapProjector: MapProjector,
        cameraPositionState: CameraPositionState,
        mapType: MapType,
        isVisible: Boolean,
        modifier: Modifier = Modifier,
    ) {
        val density = LocalDensity.current
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // Measured height of the selected item card, added to the map's bottom padding
        var headerHeight by remember { mutableStateOf(0.dp) }
        // remember has no keys, so the flag override is checked once while this composable stays
        // in composition; a change to the override is only seen after the screen leaves and
        // re-enters composition.
        val isMapSearchZoomControlsDisabled = remember {
            OverrideChecker.isDisabled(MapSearchZoomControls)
        }

        // Placeholder background for previews
        if (LocalInspectionMode.current) {
            // This sits before the other layers rather than replacing them, so in inspection mode
            // the map layers still compose on top of it.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(LocalAppColors.current.mapBackground),
            )
        }

        // Keyed on the selected item and the card height, so the bottom inset is re-sent when the
        // selection changes or the card is measured. When the selection clears, the stale card
        // height is dropped first, so the inset falls back to just the offset.
        LaunchedEffect(state().selection.selectedItem, headerHeight) {
            // For example, with a 120.dp card and a 16.dp offset, 136.dp is sent. After
            // deselecting, headerHeight is reset to 0, so 16.dp is sent. That reset changes a key,
            // which relaunches the effect once more with the same value.
            if (state().selection.selectedItem == null) {
                headerHeight = 0.dp
            }
            onAction(MapSearchAction.BottomInsetChanged(headerHeight + offset))
        }

        // The Box's measured pixel size is reported together with the offset whenever the size
        // changes, so state always knows the current map size.
        Box(
            modifier =
                modifier
                    .fillMaxSize()
                    .heightIn(min = 0.dp)
                    .onSizeChanged { size ->
                        onAction(MapSearchAction.MapResized(size, offset))
                    },
        ) {
            // The bottom padding adds back the topBarHeight that the card measurement subtracts,
            // so with no card it is just topBarHeight. With a 78.dp card height it is 78.dp plus
            // topBarHeight.
            val mapPadding =
                PaddingValues(
                    top = state().mapUiState.padding.top,
                    bottom = headerHeight + topBarHeight,
                )
            val mapStyleOptions = MapScreenUtils.loadMapStyle(context)
            // Markers and other in-map content are composed by ContentComposer, which reads the
            // same state lambda.
            GoogleMap(
                modifier =
                    Modifier
                        .fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties =
                    MapProperties(
                        mapStyleOptions = mapStyleOptions,
                        mapType = mapType,
                    ),
                uiSettings = MapSearchUiSettings,
                contentPadding = mapPadding,
                content = {
                    ContentComposer(content = state)
                },
            )

            // The overlay covers the whole map. Its semantics are cleared so accessibility
            // services skip it, and the onMapInteraction callback reports each touch as
            // MapTouched.
            MapScreen(
                mapProjector,
                Modifier
                    .fillMaxSize()
                    .clearAndSetSemantics {}
                    .onMapInteraction { onAction(MapSearchAction.MapTouched) },
            ) {
                MapOverlays(state = state, onAction = onAction)
            }

            val mapSize = state().mapUiState.mapSize
            // Padding from state is converted to pixels for the tracker; for example, 56.dp at
            // density 2.0 is 112 px.
            val gestureOffset = with(density) { state().mapUiState.padding.top.toPx() }
            val gestureOffsetBottom = with(density) { state().mapUiState.padding.bottom.toPx() }
            // The callbacks are passed by position in the order move-started, move, move-canceled,
            // idle and zoom, so any change to CameraGestureTracker's parameter order must be
            // mirrored here.
            MapScreenUtils.CameraGestureTracker(
                cameraPositionState,
                mapSize,
                gestureOffset,
                gestureOffsetBottom,
                gestureActions.onMoveStarted,
                gestureActions.onMove,
                gestureActions.onMoveCanceled,
                gestureActions.onIdle,
                gestureActions.onZoom,
            )

            // SpaceBetween keeps MapScreenContent at the top and pushes the inner Column holding
            // the card or banner to the bottom.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MapScreenContent(
                    state = state,
                    onAction = onAction,
                    onMapSettingsClick = onMapSettingsClick,
                    cameraPositionState = cameraPositionState,
                    isVisible = isVisible,
                )
                Column {
                    // initialOffsetY = it starts the card one full height of itself below its
                    // final place, so it slides up from the bottom edge while fading in.
                    AnimatedVisibility(
                        visible = state().selection.selectedItem != null,
                        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    ) {
                        // headerHeight is the card's measured height minus topBarHeight and
                        // offset. For example, a 300 px card at density 2.0 is 150.dp; with
                        // topBarHeight 56.dp and offset 16.dp this stores 78.dp. That value is
                        // then a key that relaunches the LaunchedEffect.
                        ComposeFragment(
                            stream = state,
                            onAction = onAction,
                            coroutineScope = coroutineScope,
                            modifier =
                                Modifier.onSizeChanged { size ->
                                    headerHeight = with(density) { size.height.toDp() } - topBarHeight - offset
                                },
                        )
                    }
                    // This condition and the card's condition cannot both be true, so only one of
                    // the two is set visible at a time. The banner also needs a
                    // DefaultNumberOfResults entry among the headers.
                    AnimatedVisibility(
                        visible = state().selection.selectedItem == null && headers().any { it is DefaultNumberOfResults },
                        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    ) {
                        // The banner gets the configuration's screen width as its maxWidth and
                        // topBarHeight as its bottom padding. Its zoom controls are shown unless
                        // the feature flag override disables them.
                        NumberOfResultsBanner(
                            actionHandler = actionHandler,
                            maxWidth = configuration.screenWidthDp.dp,
                            bottomPadding = topBarHeight,
                            density = density,
                            showZoomControls = !isMapSearchZoomControlsDisabled,
                        )
                    }
                }
            }
        }
    }
}
