/*
 * Shows a Google map under a top bar, moves its camera and draws shapes according to the view
 * model's map state, and passes the visible bounds back to the caller. LocationMapScreen first
 * fills the file-level default camera position from resources, keeps the camera state across
 * recreation, picks the style options and hands everything to LocationMap. LocationMap draws state
 * content and point-of-interest markers only after the map has both loaded and been laid out. Each
 * state goes to a helper that moves the camera through a LaunchedEffect keyed on the target
 * geometry, and bounds are reported at each camera stop and once on map load.
 */
package fr.ixvator.locationmap.ui.compose

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.corelocationmap.extensions.moveTo
import fr.ixvator.libraries.corelocationmap.extensions.toGeometry
import fr.ixvator.libraries.corelocationmap.ui.renderers.GeometryMapRender
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.map.style.MapStyle
import fr.ixvator.libraries.pointofinterest.MarkerIcons
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection
import fr.ixvator.locationmap.R
import fr.ixvator.locationmap.ui.MapConfiguration
import fr.ixvator.locationmap.ui.MapViewModel

/**
 * Sets defaultCameraPosition once per process, and must run before anything reads it, which is why
 * LocationMapScreen calls it first. Latitude and longitude are dimension resources read as raw
 * floats through TypedValue with references resolved, and the zoom comes from an integer resource.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun initDefaultCameraPosition() {
    // Once the property is set, later calls and recompositions skip the resource reads, so a later
    // configuration change does not refresh the stored position.
    if (!::defaultCameraPosition.isInitialized) {
        val value = TypedValue()
        resources().getValue(R.dimen.locationmap_latitude, value, true)
        val latitude = value.float

        val longitude = TypedValue()
        resources().getValue(R.dimen.locationmap_longitude, longitude, true)
        defaultCameraPosition = CameraPosition.fromLatLngZoom(
            LatLng(
                latitude.toDouble(),
                longitude.float.toDouble()
            ),
            integerResource(R.integer.locationmap_zoom).toFloat()
        )
    }
}

@Composable
fun LocationMapScreen(
    mapState: MapViewModel.MapState?,
    mapStyle: MapStyle?,
    pois: PointOfInterestCollection,
    onUpNavigationClick: () -> Unit,
    boundsChangeListener: (LatLngBounds) -> Unit,
    onPoiClick: (PointOfInterest) -> Unit,
    modifier: Modifier = Modifier,
) {
    initDefaultCameraPosition()
    val context = LocalContext.current
    val resources = context.resources
    val markerIcons = MarkerIcons(resources)
    // rememberSaveable with the library Saver restores the camera after recreation, so the default
    // position only seeds a fresh screen.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = defaultCameraPosition
        }
    }

    // Kept in remembered state so the map receives the same settings objects across
    // recompositions; only the properties are rewritten below.
    val uiSettingsState = remember { mutableStateOf(MapConfiguration.uiSettings) }
    val propertiesState = remember { mutableStateOf(MapConfiguration.properties) }

    // Recomputed on every composition: a Custom style loads its raw style resource by id, while
    // any other style, null included, clears the style options back to the map's default look.
    propertiesState.value = if (mapStyle is MapStyle.Custom) {
        propertiesState.value.copy(
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                context,
                mapStyle.id
            )
        )
    } else {
        propertiesState.value.copy(mapStyleOptions = null)
    }

    LocationMap(
        markerIcons = markerIcons,
        mapState = mapState,
        pois = pois,
        onUpNavigationClick = onUpNavigationClick,
        mapCameraPositionState = cameraPositionState,
        mapUiSettings = uiSettingsState.value,
        mapProperties = propertiesState.value,
        boundsChangeListener = boundsChangeListener,
        onPoiClick = onPoiClick,
        context = context,
        modifier = modifier
    )
}

/**
 * The effect key is the default target's geometry, which does not change, so the camera is set
 * once each time this state enters composition rather than on every recomposition. Assigning the
 * position jumps there without animation.
 */
@SuppressLint("ComposableNaming")
@Composable
@GoogleMapComposable
private fun showDefaultPosition(
    context: Context,
    mapCameraPositionState: CameraPositionState,
) {
    val camPosition = defaultCameraPosition
    val geometry = camPosition.target.toGeometry()

    LaunchedEffect(geometry) {
        mapCameraPositionState.position = camPosition
    }
}

/**
 * Centres the camera on the state's geometry at the default zoom dimension and draws that geometry
 * with its icon.
 */
@SuppressLint("ComposableNaming")
@Composable
@GoogleMapComposable
private fun showGeometry(
    context: Context,
    mapCameraPositionState: CameraPositionState,
    state: MapViewModel.MapState.ShowGeometry,
) {
    moveTo(
        context = context,
        mapCameraPositionState = mapCameraPositionState,
        geometry = state.geometry.geometry
    )
    GeometryMapRender(
        geometry = state.geometry.geometry,
        showIcon = true
    )
}

/**
 * Builds a point geometry from the ad's coordinates, zooms with the dimension resource carried by
 * the state, and draws the point without an icon.
 */
@SuppressLint("ComposableNaming")
@Composable
@GoogleMapComposable
private fun showGarvaFen(
    context: Context,
    mapCameraPositionState: CameraPositionState,
    state: MapViewModel.MapState.ShowGarvaFen,
) {
    val geometry = LatLng(state.ad.latitude, state.ad.longitude).toGeometry()
    moveTo(
        context = context,
        mapCameraPositionState = mapCameraPositionState,
        geometry = geometry,
        zoomLevel = state.zoomLevel
    )
    state.ad.toGarvaFen()
    GeometryMapRender(
        geometry = geometry,
        showIcon = false
    )
}

/**
 * Recompositions with an equal geometry keep the running effect, so the camera is not moved again.
 * A new geometry cancels any move in progress and starts another. zoomLevel is a dimension
 * resource id, not a zoom value.
 */
@SuppressLint("ComposableNaming")
@Suppress("MagicNumber")
@Composable
@GoogleMapComposable
private fun moveTo(
    context: Context,
    mapCameraPositionState: CameraPositionState,
    geometry: GeoJson.Geometry,
    @DimenRes zoomLevel: Int = fr.ixvator.libraries.corelocationmap.R.dimen.corelocationmap_zoom_level,
) {
    LaunchedEffect(geometry) {
        mapCameraPositionState.moveTo(context, geometry, zoomLevel)
    }
}

@Composable
fun LocationMap(
    markerIcons: MarkerIcons,
    mapState: MapViewModel.MapState?,
    pois: PointOfInterestCollection,
    onUpNavigationClick: () -> Unit,
    mapCameraPositionState: CameraPositionState,
    mapUiSettings: MapUiSettings,
    mapProperties: MapProperties,
    boundsChangeListener: (LatLngBounds) -> Unit,
    onPoiClick: (PointOfInterest) -> Unit,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // Both flags only ever go from false to true. Map content waits for both, so camera moves and
    // overlays never run against a map that is not loaded or has no size yet.
    var mapLoaded by remember { mutableStateOf(false) }
    var mapLayoutInitialized by remember { mutableStateOf(false) }

    Column(modifier = modifier
        .fillMaxSize()) {
        TopAppBar(
            modifier = Modifier
                .clip(RectangleShape),
            title = {},
            navigationIcon = { UpNavigationIcon(onClick = onUpNavigationClick) }
        )

        // Reports the visible bounds once the camera stops moving.
        LaunchedEffect(mapCameraPositionState.isMoving) {
            // The effect restarts on every change of isMoving, and reporting only when it turns
            // false gives one callback per camera stop. On first composition isMoving is false but
            // the projection may still be null, in which case nothing is reported.
            if (!mapCameraPositionState.isMoving) {
                boundsChange(
                    mapCameraPositionState = mapCameraPositionState,
                    onCameraIdleListener = boundsChangeListener
                )
            }
        }

        GoogleMap(
            modifier = Modifier
                .onGloballyPositioned {
                    // The guard avoids writing state on every layout pass.
                    if (!mapLayoutInitialized) {
                        mapLayoutInitialized = true
                    }
                },
            cameraPositionState = mapCameraPositionState,
            properties = mapProperties,
            uiSettings = mapUiSettings,
            onMapLoaded = {
                if (!mapLoaded) {
                    // Reporting here covers the initial idle, which may have happened before a
                    // projection existed.
                    mapLoaded = true
                }
                boundsChange(
                    mapCameraPositionState = mapCameraPositionState,
                    onCameraIdleListener = boundsChangeListener
                )
            }
        ) {
            if (mapLoaded && mapLayoutInitialized) {
                when (mapState) {
                    is MapViewModel.MapState.ShowGarvaFen -> showGarvaFen(context, mapCameraPositionState, mapState)
                    // ShowDefaultPosition is matched by equality. A null state or any other state
                    // draws no state content, but markers below still show.
                    MapViewModel.MapState.ShowDefaultPosition -> showDefaultPosition(context, mapCameraPositionState)
                    is MapViewModel.MapState.ShowGeometry -> showGeometry(context, mapCameraPositionState, mapState)
                    else -> Unit
                }
                // Markers are drawn whatever the state once the map is ready, and their clicks go
                // to onPoiClick.
                pois.toAdMarkers(markerIcons, onPoiClick)
            }
        }
    }
}

/**
 * Passes the camera's visible bounds to the listener, when they are known.
 */
private fun boundsChange(
    mapCameraPositionState: CameraPositionState,
    onCameraIdleListener: (bounds: LatLngBounds) -> Unit,
) = mapCameraPositionState.projection?.visibleRegion?.latLngBounds?.run {
    // A null anywhere in the chain, such as a projection not yet available, ends it and the
    // listener is not called.
    onCameraIdleListener(this)
}

/**
 * File-level and shared by every screen instance in the process. Reading it before
 * initDefaultCameraPosition has run throws UninitializedPropertyAccessException.
 */
private lateinit var defaultCameraPosition: CameraPosition
