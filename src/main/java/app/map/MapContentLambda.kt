/*
 * Holds every input the map screen needs and composes GoogleMapScreen.MapContent from invoke, so
 * an instance can be used wherever a composable taking PaddingValues is expected.
 */
package app.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.ads12.ActionHandler
import app.mapsearch.MapUserGestureActions
import com.google.maps.android.compose.CameraPositionState
import map.location.MapSearchUiState
import map.MapProjector

class MapContentLambda(
    val state: () -> MapSearchUiState,
    val headers: () -> List<@JvmSuppressWildcards UiItem<out LoadableContent<out DisplayItem>>>,
    val onAction: (MapSearchAction) -> Unit,
    val mapSettings: E0.u4,
    val offset: Dp,
    val actionHandler: ActionHandler,
    val coroutineScope: A40.b,
    val mapUiSettings: MapUserGestureActions,
    val mapProjector: MapProjector,
    val cameraPositionState: CameraPositionState,
    val isVisible: Boolean,
    val topBarHeight: MutableState<Dp>,
    val sheetHeight: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading the holder's value during composition means a change to topBarHeight recomposes
        // this content. sheetHeight is handed on as the holder itself, not its value.
        val topBarHeight = topBarHeight.value
        // mapType comes from the current state on each composition rather than being stored, so
        // changing the type in state reaches GoogleMap's properties.
        val mapType = state().mapUiState.mapType
        // A fresh lambda is built on each composition; it calls openMapSettings only when the
        // settings control is clicked.
        val onMapSettingsClick = { openMapSettings(mapSettings, sheetHeight) }
        GoogleMapScreen.MapContent(
            state = state,
            headers = headers,
            onAction = onAction,
            onMapSettingsClick = onMapSettingsClick,
            topBarHeight = topBarHeight,
            offset = offset,
            actionHandler = actionHandler,
            coroutineScope = coroutineScope,
            gestureActions = mapUiSettings,
            mapProjector = mapProjector,
            cameraPositionState = cameraPositionState,
            mapType = mapType,
            isVisible = this.isVisible,
        )
    }
}
