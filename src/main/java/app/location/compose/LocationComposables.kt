/*
 * Draws a map centred on an area, with a marker and either a circle for the selected radius or,
 * when the whole city is selected, the city shape's extent as the camera target. Slider state and
 * area are checked first, and the map's load callback sets a shared flag that gates both the
 * radius tween and the camera fit. Radius or bounds changes relaunch those effects. The search bar
 * is a LazyColumn whose whole content comes from locationSearchItems.
 */
package app.location.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import designsystem.LocalColors
import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.coroutines.launch
import locationstate.CityShapeLoaded
import locationstate.CityShapeLoading
import locationstate.CityShapeState
import locationstate.LocationChipItem
import mapconfig.MapDefaults
import mapgeometry.toLatLngBounds
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState
import radiusslider.isWholeCitySelected
import searchstate.LocationSearchUiState

@Composable
fun LocationMap(
    area: LocationModel.Area?,
    radiusSliderUiState: RadiusSliderUiState?,
    cityShapeState: CityShapeState,
    modifier: Modifier
) {
    // Without an area or slider state nothing is composed, not even an empty map.
    if (area == null || radiusSliderUiState == null) return
    val radiusValues = radiusSliderUiState.radiusValues
    val selectedIndex = radiusSliderUiState.selectedRadiusIndex
    // This guard keeps the radiusValues lookup below in range. An empty list or an index of -1
    // returns here.
    if (selectedIndex < 0 || selectedIndex >= radiusValues.size) return

    val center = remember(area.latitude, area.longitude) { LatLng(area.latitude, area.longitude) }
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val isMapLoaded = remember { mutableStateOf(false) }
    // The slider value plus the area's own offset. For example, 5000 with an offset of 1000 gives
    // 6000, and a null offset adds 0.
    val radius = radiusValues[selectedIndex].toDouble() + (area.radiusOffset ?: 0)
    // Only the first radius seeds the Animatable. Later radii reach the circle through
    // RadiusAnimation, so it tweens instead of jumping.
    val animatedRadius = remember { Animatable(radius.toFloat()) }
    // Only the target is set here. The zoom that fits the radius or city comes later from
    // CameraBoundsAnimation.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.Builder().target(center).build()
    }
    // The style resource is loaded once on first composition and reused afterwards.
    val mapProperties by remember {
        mutableStateOf(
            MapProperties(mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, 2132017170))
        )
    }
    val mapUiSettings by remember { mutableStateOf(MapDefaults.uiSettings) }
    // Recomputed when the shape state, centre or radius changes. A whole-city selection with a
    // loaded Polygon or MultiPolygon uses that shape's bounds. Any other geometry type yields
    // null, and the camera then stays put.
    val bounds = remember(cityShapeState, center, radius) {
        if (radiusSliderUiState.isWholeCitySelected() && cityShapeState is CityShapeLoaded) {
            cityShapeState.geometry
                .takeIf { it is GeoJson.Geometry.Polygon || it is GeoJson.Geometry.MultiPolygon }
                ?.toLatLngBounds()
        } else {
            // Bounds of the circle of the given radius around the center, 6371000 being the Earth radius in meters
            val angularDistance = radius / 6371000
            val latitude = center.latitude
            val longitude = center.longitude
            // Longitude offsets are divided by cos(latitude) because a degree of longitude shrinks
            // away from the equator. At 48 degrees the cosine is about 0.669, so 0.054 degrees
            // becomes about 0.081. The centre plus the four extreme points give the box.
            LatLngBounds.Builder()
                .include(center)
                .include(LatLng(Math.toDegrees(angularDistance) + latitude, longitude))
                .include(LatLng(latitude - Math.toDegrees(angularDistance), longitude))
                .include(
                    LatLng(
                        latitude,
                        Math.toDegrees(angularDistance / Math.cos(Math.toRadians(latitude))) + longitude
                    )
                )
                .include(
                    LatLng(
                        latitude,
                        longitude - Math.toDegrees(angularDistance / Math.cos(Math.toRadians(latitude)))
                    )
                )
                .build()
        }
    }
    val markerState = rememberUpdatedMarkerState(position = center)
    // Stroke width and bounds padding are converted to pixels because Circle and newLatLngBounds
    // take pixel values.
    val strokeWidth = with(density) { 2.dp.toPx() }
    val boundsPadding = with(density) { 16.dp.toPx() }
    val circleColor = LocalColors.current.primary

    LaunchedEffect(center) {
        markerState.position = center
    }
    // Before the map has loaded this only records the keys. Each later radius change starts a
    // tween in the scope from rememberCoroutineScope, so a restart of this effect does not cancel
    // a tween already running.
    LaunchedEffect(isMapLoaded.value, radius) {
        if (isMapLoaded.value) {
            coroutineScope.launch { RadiusAnimation(animatedRadius, radius).run() }
        }
    }
    // CameraBoundsAnimation checks isMapLoaded itself, so this also runs before load and returns
    // at once. It fires again when the flag turns true or the bounds change.
    LaunchedEffect(isMapLoaded.value, bounds) {
        CameraBoundsAnimation(bounds, cameraPositionState, boundsPadding, isMapLoaded).run()
    }

    // While a whole-city shape is still loading, no map is composed. The effects above are already
    // registered, so the camera fit follows once the shape arrives.
    if (radiusSliderUiState.isWholeCitySelected() && cityShapeState is CityShapeLoading) return

    // onMapLoaded sets the flag that lets both effects above animate.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = mapUiSettings,
        onMapLoaded = { isMapLoaded.value = true }
    ) {
        Marker(state = markerState)
        // The circle reads animatedRadius.value, so each tween frame recomposes it. In whole-city
        // mode only the marker is drawn.
        if (!radiusSliderUiState.isWholeCitySelected()) {
            Circle(
                center = center,
                radius = animatedRadius.value.toDouble(),
                strokeColor = circleColor,
                strokeWidth = strokeWidth
            )
        }
    }
}

@Composable
fun LocationSearchBar(
    uiState: LocationSearchUiState?,
    searchQuery: String,
    onLiveSuggestionClick: (LocationModel) -> Unit,
    onStaticSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (LocationChipItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeClearClick: () -> Unit,
    onAroundMeRadiusIndexChange: (Int) -> Unit,
    onCountryClick: () -> Unit,
    modifier: Modifier,
    listState: LazyListState
) {
    // Arguments are passed positionally in locationSearchItems' order, which differs from this
    // function's parameter order. Keep them aligned when either signature changes.
    LazyColumn(state = listState) {
        locationSearchItems(
            uiState,
            searchQuery,
            modifier,
            onLiveSuggestionClick,
            onStaticSuggestionClick,
            onRecentLocationsClick,
            onRemoveLocationClick,
            onLocationRadiusIndexChange,
            onCountryClick,
            onAroundMeClick,
            onAroundMeClearClick,
            onAroundMeRadiusIndexChange
        )
    }
}
