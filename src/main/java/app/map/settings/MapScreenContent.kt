/*
 * Composes the map screen as a full-size padded box, with the map pinned top-center and, when
 * showMapSettings is true, a settings button at the top-end corner. The map gets a positioning
 * handler that sends its measured bottom edge through onAction. It also gets a remembered ready
 * callback built from the map state, context, state supplier, density and onAction. Clicks on the
 * button go to onMapSettingsClick.
 */
package app.map.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import buttons.IconButtonIntent
import buttons.IconButtonSize
import com.google.maps.android.compose.j_2
import iconbuttons.IconButton
import icons.DrawableIcon
import mapcallbacks.MapReadyCallback
import app.map.settings.MapContent
import mapdimens.MapDimens
import mapmodifier.MapModifierLambda
import app.mapsearch.MapSearchAction
import map.location.MapSearchUiState
import shapes.IconButtonShape

@Composable
internal fun MapScreen(
    state: () -> MapSearchUiState,
    onAction: (MapSearchAction) -> Unit,
    onMapSettingsClick: () -> Unit,
    mapState: j_2,
    showMapSettings: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(MapDimens.contentPadding),
    ) {
        // The map reports its measured bottom edge so the screen can offset its top padding.
        val mapModifier = E1.o_2.a(
            Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = MapDimens.contentPadding),
            remember { MapModifierLambda(2) },
        ).onGloballyPositioned(
            remember(onAction, density) { LayoutSizeHandler(onAction, density) },
        )
        // state is a supplier that is called here, during composition, so each recomposition takes
        // the view state current at that moment.
        val viewState = state().map.viewState
        // The keys match the constructor arguments, so a new callback is built only when one of
        // them changes, and recomposition otherwise reuses the same instance.
        val onMapReady = remember(mapState, context, state, density, onAction) {
            MapReadyCallback(mapState, context, state, density, onAction)
        }
        MapContent(viewState, onMapReady, mapModifier)
        // The button is placed after the map inside the Box, so it is drawn above the map at the
        // top-end corner.
        if (showMapSettings) {
            val buttonModifier = Modifier.align(Alignment.TopEnd)
            val contentDescription = stringResource(2132087562)
            IconButton(
                icon = DrawableIcon(2131231213),
                onClick = { onMapSettingsClick() },
                modifier = buttonModifier,
                intent = IconButtonIntent.Surface,
                shape = IconButtonShape.Rounded,
                size = IconButtonSize.Medium,
                contentDescription = contentDescription,
            )
        }
    }
}
