/*
 * Click handler that projects the camera's visible map area, less the top and bottom paddings,
 * into a search bounding box and reports it.
 */
package fr.ixvator.features.mapsearch.ui.compose

import android.content.Context
import androidx.compose.ui.unit.Density
import com.google.maps.android.compose.CameraPositionState
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.mapsearch.model.UiState
import fr.ixvator.features.mapsearch.ui.compose.util.projectedSearchBoundingBoxOrNull

class SearchHereClickHandler(
    val cameraPositionState: CameraPositionState,
    val context: Context,
    val state: UiState,
    val density: Density,
    val onSearchHereClick: (LocationModel.BoundingBox) -> Unit
) : () -> Unit {
    override fun invoke() {
        cameraPositionState.projectedSearchBoundingBoxOrNull(
            context = context,
            mapSize = state.mapSizePx,
            paddingTop = with(density) { state.mapInnerPaddings.top.toPx() }.toInt(),
            paddingBottom = with(density) { state.mapInnerPaddings.bottom.toPx() }.toInt()
        )?.let {
            onSearchHereClick.invoke(
                it
            )
        }
    }
}
