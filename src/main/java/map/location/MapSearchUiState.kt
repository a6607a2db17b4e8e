/*
 * Combines the top panel, map, ad card and geometry states into one screen state.
 */
package map.location

import app.map.settings.MapContent

internal data class MapSearchUiState(
    val topPanelUiState: MapTopPanelUiState,
    val mapUiState: MapUiState,
    val adCardState: AdCardState,
    val geometryState: app.map.settings.MapContent,
)
