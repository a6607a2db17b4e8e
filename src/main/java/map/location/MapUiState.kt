/*
 * Describes the map view: search-here visibility, map type, default country bounds, size, inner
 * paddings, markers and ad card height.
 */
package map.location

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.map.settings.VisibilityState
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MapType

/**
 * mapSizePx is in raw pixels while adCardHeight is in Dp, so comparing them needs the screen
 * density.
 */
internal data class MapUiState(
    val searchHereState: app.map.settings.VisibilityState,
    val mapType: com.google.maps.android.compose.MapType,
    val defaultCountryLatLngBounds: LatLngBounds,
    val mapSizePx: IntSize,
    val mapInnerPaddings: MapInnerPaddings,
    val markers: List<MapMarkerState>,
    val adCardHeight: Dp,
)
