/*
 * Callback run with map bounds that turns the top and bottom inner paddings into whole pixels and
 * hands them, together with the map state, context and screen id, to toBoundingBox.
 */
package app.mapsearch

import android.content.Context
import ui.density.Density
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.j_2
import maps.projection.toBoundingBox
import map.location.MapInnerPaddings

internal class MapBoundsPaddingAction(
    private val mapState: j_2,
    private val context: Context,
    private val screenId: Long,
    private val density: Density,
    private val paddingValues: MapInnerPaddings
) : (LatLngBounds) -> Unit {
    override fun invoke(mapBound: LatLngBounds) {
        toBoundingBox(
            mapState,
            context,
            screenId,
            density.toPx(paddingValues.top).toInt(),
            density.toPx(paddingValues.bottom).toInt()
        )
    }
}
