/*
 * Composable overlay that draws one GarvaFen per marker in the UI state, placed at the marker's
 * map position and layered by its zIndex.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import fr.ixvator.features.mapsearch.model.MapMarkerItem
import fr.ixvator.features.mapsearch.model.UiState
import fr.ixvator.libraries.map.compose.MapOverlayScope
import fr.ixvator.libraries.map.extensions.zIndex
import fr.ixvator.libraries.map.ui.compose.GarvaFen

class MarkerOverlay(
    val state: UiState,
    val onMarkerClick: (MapMarkerItem) -> Unit
) {
    @Composable
    operator fun invoke(mapOverlay: MapOverlayScope) {
        state.markers.forEach { data ->
            val markerModel = data.markerModel
            // Selected markers are drawn above the others
            val markerModifier = mapOverlay.overlayMarker(Modifier, markerModel.position)
                .zIndex(markerModel.ui.zIndex() + (if (markerModel.ui.selected) 2 else 0))
            // The click lambda passes the whole MapMarkerItem, not only its marker model.
            GarvaFen(markerModel.ui, { onMarkerClick(data) }, markerModifier)
        }
    }
}
