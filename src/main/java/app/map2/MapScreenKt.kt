/*
 * Builds a map screen with a top bar, a Google map, an optional layer button and a bottom sheet
 * for picking the map type. MapScreen loads the default camera position into a shared top-level
 * variable, builds the camera, UI settings and map properties, and passes them to MapContent.
 * MapContent reports visible bounds through boundsChangeListener and places exactly one focus
 * marker plus the point-of-interest markers. The focus marker depends on the kind of mapMarker,
 * and every variant routes through GeometryMarker to move the camera.
 */
package app.map2

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ads3.GenericDelegate
import app.compose.modifier.clipToShape
import app.compose.res.floatResource
import app.compose.resources.resources
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.lambdas.ButtonStyle
import app.design.icon.DrawableIcon
import app.design.iconbutton.IconButton
import app.design.shape.ButtonShape
import app.design.sheet.ModalSheet
import app.design.topbar.AppTopBar
import app.design.topbar.BackNavigationIcon
import app.location.model.PoiList
import app.map.dimens.MapDimens
import app.map.layers.MapLayerSheetContent
import app.map.marker.GarvaFen
import app.map.marker.MapMarker
import app.map.marker.MapMarkerGeometry
import app.map.marker.PointOfInterestMarkers
import app.map.overlays.draw
import app.map.settings.MapScreenDefaults
import app.map.settings.mapPropertiesFor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.coroutines.launch

/**
 * Shared by MapScreen's initial camera and DefaultLocationMarker; rememberDefaultCameraPosition
 * must assign it before either reads it, otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
lateinit var defaultCameraPosition: CameraPosition

// Reads the default camera target and zoom from resources once per process.
@Composable
internal fun rememberDefaultCameraPosition() {
    // The isInitialized guard skips the resource lookups on every later composition, so the first
    // value read stays for the process lifetime.
    if (!::defaultCameraPosition.isInitialized) {
        val latitude = TypedValue()
        resources().getValue(2131165655, latitude, true)
        val longitude = TypedValue()
        resources().getValue(2131165656, longitude, true)
        // TypedValue.float reinterprets each resolved resource value as a float, which is widened
        // to Double because LatLng takes doubles.
        defaultCameraPosition = CameraPosition.fromLatLngZoom(
            LatLng(latitude.float.toDouble(), longitude.float.toDouble()),
            floatResource(2131492894),
        )
    }
}

/**
 * Holds all screen state that is local to this composable; everything else comes in through
 * parameters, and selections go back out through callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MapContent(
    geoJsonGeometryLoader: GenericDelegate,
    mapMarker: MapMarker?,
    pois: PoiList,
    onUpNavigationClick: () -> Unit,
    onMapLayerClick: (MapType) -> Unit,
    cameraPositionState: CameraPositionState,
    mapUiSettings: MapUiSettings,
    mapProperties: MapProperties,
    mapType: MapType,
    showBadge: Boolean,
    boundsChangeListener: (LatLngBounds) -> Unit,
    context: Context,
    modifier: Modifier,
) {
    // Set true by onMapLoaded; one of two flags that gate marker composition.
    val isDialogDisplayed = remember { mutableStateOf(false) }
    // Set true from onGloballyPositioned; the second gate for markers.
    val showMapTypeDialog = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // True while the map-layer sheet is on screen.
    val toolbarVisible = remember { mutableStateOf(false) }
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Stacks the top bar above the map area.
    Column(modifier = modifier.fillMaxSize()) {
        AppTopBar(
            title = { MapTitle() },
            modifier = Modifier.clipToShape(RectangleShape).testTag("MapTitle"),
            navigationIcon = { BackNavigationIcon(onClick = onUpNavigationClick) },
        )
        // Reports the visible bounds once the camera stops moving.
        LaunchedEffect(cameraPositionState.isMoving) {
            // The effect restarts whenever isMoving flips, but bounds are only reported on the
            // transition to stopped; projection is null until the map is ready, so the safe-call
            // chain then reports nothing.
            if (!cameraPositionState.isMoving) {
                cameraPositionState.projection?.visibleRegion?.latLngBounds?.let(boundsChangeListener)
            }
        }
        Box {
            // onMapLoaded reports the first bounds itself, since no camera movement may occur
            // before the first stop that the effect above would catch.
            GoogleMap(
                modifier = Modifier
                    .onGloballyPositioned { showMapTypeDialog.value = true }
                    .testTag("Map"),
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings,
                onMapLoaded = {
                    isDialogDisplayed.value = true
                    cameraPositionState.projection?.visibleRegion?.latLngBounds?.let(boundsChangeListener)
                },
            ) {
                // Markers are only composed once the map has both been laid out and loaded, so
                // camera focusing and drawing begin on a ready map; both flags only ever go from
                // false to true.
                if (isDialogDisplayed.value && showMapTypeDialog.value) {
                    // Checked in order: a GarvaFen, then a MapMarkerGeometry, and anything else
                    // including null falls back to the default location.
                    when (mapMarker) {
                        is GarvaFen -> AdLocationMarker(context, cameraPositionState, mapMarker)
                        is MapMarkerGeometry -> PoiGeometryMarker(context, cameraPositionState, mapMarker)
                        else -> DefaultLocationMarker(context, cameraPositionState)
                    }
                    // Drawn alongside whichever focus marker was chosen, using the shared geometry
                    // loader.
                    PointOfInterestMarkers(pois, geoJsonGeometryLoader)
                }
            }
            // Without the badge there is no way to open the layer sheet, since only this button
            // sets toolbarVisible.
            if (showBadge) {
                IconButton(
                    icon = DrawableIcon(2131231213),
                    onClick = { toolbarVisible.value = true },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(MapDimens.buttonPadding),
                    style = ButtonStyle.Surface,
                    shape = ButtonShape.Rounded,
                    size = ButtonSize.Medium,
                    contentDescription = stringResource(2132087562),
                )
            }
        }
    }
    // Removing the sheet from composition is what actually closes it.
    if (toolbarVisible.value) {
        // Dismissing by swipe or outside tap clears the flag directly, without the hide animation
        // step.
        ModalSheet(
            onDismissRequest = { toolbarVisible.value = false },
            sheetState = modalSheetState,
        ) {
            // The chosen type is reported upward first; the new mapType then arrives through
            // recomposition of MapScreen.
            MapLayerSheetContent(
                selectedMapType = mapType,
                onMapTypeClick = { type ->
                    onMapLayerClick(type)
                    scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs if the hide is cancelled, so the sheet is
                        // removed either way.
                        toolbarVisible.value = false
                    }
                },
            )
        }
    }
}

@Composable
fun MapScreen(
    mapMarker: MapMarker?,
    pois: PoiList,
    onUpNavigationClick: () -> Unit,
    boundsChangeListener: (LatLngBounds) -> Unit,
    showBadge: Boolean,
    mapType: MapType,
    onMapLayerClick: (MapType) -> Unit,
    modifier: Modifier,
) {
    // Must run before rememberCameraPositionState below, whose initializer reads
    // defaultCameraPosition.
    rememberDefaultCameraPosition()
    val context = LocalContext.current
    val resources = context.resources
    val geoJsonGeometryLoader = GenericDelegate(resources)
    // The initializer runs only on first composition; later camera changes come from user gestures
    // and GeometryMarker.
    val cameraPositionState = rememberCameraPositionState {
        position = defaultCameraPosition
    }
    val mapUiSettings = remember { mutableStateOf(MapScreenDefaults.uiSettings) }
    // Keyed on mapType, so the properties are rebuilt only when the selected map type changes.
    val mapProperties = remember(mapType) {
        derivedStateOf { mapPropertiesFor(context, mapType) }
    }
    MapContent(
        geoJsonGeometryLoader = geoJsonGeometryLoader,
        mapMarker = mapMarker,
        pois = pois,
        onUpNavigationClick = onUpNavigationClick,
        onMapLayerClick = onMapLayerClick,
        cameraPositionState = cameraPositionState,
        mapUiSettings = mapUiSettings.value,
        mapProperties = mapProperties.value,
        mapType = mapType,
        showBadge = showBadge,
        boundsChangeListener = boundsChangeListener,
        context = context,
        modifier = modifier,
    )
}

@Composable
internal fun GeometryMarker(
    context: Context,
    cameraPositionState: CameraPositionState,
    geometry: GeoJson.Geometry,
    markerIcon: Int = 2131165434,
) {
    // Keyed on geometry, so focusOn reruns only when a geometry unequal to the previous one
    // arrives, not on every recomposition.
    LaunchedEffect(geometry) {
        cameraPositionState.focusOn(context, geometry, markerIcon)
    }
}

@Composable
internal fun AdLocationMarker(
    context: Context,
    cameraPositionState: CameraPositionState,
    garvaFen: GarvaFen,
) {
    // The ad's coordinates drive the camera focus, the pin and the drawn overlay.
    val ad = garvaFen.ad
    val adLocationLatLng = LatLng(ad.latitude, ad.longitude)
    val pointGeometry =
        GeoJson.Geometry.Point(
            GeoJson.Position(
                adLocationLatLng.latitude,
                adLocationLatLng.longitude,
            ),
        )
    // Passes a different icon from the default used by the other two markers.
    GeometryMarker(
        context = context,
        cameraPositionState = cameraPositionState,
        geometry = pointGeometry,
        markerIcon = 2131165436,
    )
    // Draws the pin with both optional arguments null.
    AdPinMarker(garvaFen.ad, null, null)
    draw(pointGeometry, false)
}

@Composable
internal fun DefaultLocationMarker(
    context: Context,
    cameraPositionState: CameraPositionState,
) {
    // Reaches the lateinit variable; through MapScreen it is already assigned by
    // rememberDefaultCameraPosition.
    val target = defaultCameraPosition.target
    val point = GeoJson.Geometry.Point(
        GeoJson.Position(
            target.latitude,
            target.longitude,
        ),
    )
    GeometryMarker(
        context = context,
        cameraPositionState = cameraPositionState,
        geometry = point,
        markerIcon = 2131165434,
    )
}

@Composable
internal fun PoiGeometryMarker(
    context: Context,
    cameraPositionState: CameraPositionState,
    marker: MapMarkerGeometry,
) {
    // Relies on GeometryMarker's default markerIcon.
    GeometryMarker(
        context = context,
        cameraPositionState = cameraPositionState,
        geometry = marker.feature.geometry,
    )
    // Passes true where AdLocationMarker passes false to the same draw call.
    draw(marker.feature.geometry, true)
}
