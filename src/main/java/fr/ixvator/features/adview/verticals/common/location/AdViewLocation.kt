/*
 * Renders an ad's location section: an optional divider, a block of public-transport lines with
 * inline line icons, a pin header and a fixed-height map, all of which send taps to the same
 * onClick. The map content waits for two flags, one set when the map finishes loading and one set
 * after its first layout. Once both are set, the camera jumps to the state's geometry and the
 * visible bounds go to onMapReady. Only then are the geometry, the point-of-interest markers and,
 * for marker states, an overlay pin drawn.
 */
package fr.ixvator.features.adview.verticals.common.location

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.zIndex
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.PinOutline
import com.fenlelia.spark.icons.SparkIcons
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationViewModel.MapState
import fr.ixvator.features.adview.verticals.common.profile.clickableNoRipple
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.corelocationmap.extensions.moveTo
import fr.ixvator.libraries.corelocationmap.ui.renderers.GeometryMapRender
import fr.ixvator.libraries.map.compose.MapOverlay
import fr.ixvator.libraries.map.domain.GarvaFenUi
import fr.ixvator.libraries.map.ui.compose.GarvaFen
import fr.ixvator.libraries.pointofinterest.MarkerIcons
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection
import fr.ixvator.libraries.pointofinterest.extensions.toLatLng
import fr.ixvator.libraries.pointofinterest.ui.LineUiModel
import fr.ixvator.libraries.pointofinterest.ui.TransportUiModel
import fr.ixvator.libraries.pointofinterest.ui.TransportsUiModel
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import kotlinx.collections.immutable.ImmutableList

/**
 * Applied with requiredHeight before an 8dp vertical padding, so the clipped map area is 280 - 2 ×
 * 8 = 264dp tall.
 */
private val MAP_HEIGHT = 280.dp

@Composable
fun AdViewLocation(
    title: String,
    subtitle: String?,
    hasClickAndCollect: Boolean,
    mapState: MapState,
    transportsCollection: ImmutableList<TransportsUiModel>,
    pois: PointOfInterestCollection,
    onClick: () -> Unit,
    onMapReady: (bounds: LatLngBounds) -> Unit,
    modifier: Modifier = Modifier
) {
    // The camera position is kept through rememberSaveable with the library Saver, so it survives
    // configuration changes. The LaunchedEffect below still moves it again once the map reports
    // loaded and laid out.
    val cameraPositionState: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }
    val context = LocalContext.current
    // Built from the current context's resources and passed down to every point-of-interest
    // marker.
    val markers = MarkerIcons(resources = context.resources)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.adview_default_padding_horizontal),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With click-and-collect, both this leading divider and the map header are left out.
        if (!hasClickAndCollect) {
            AdViewDivider()
        }

        // Only an empty list skips this block. If the formatted text is blank,
        // AdViewLocationTransports draws nothing, but the divider after it still appears.
        if (transportsCollection.isNotEmpty()) {
            AdViewLocationTransports(transportsCollection)
            AdViewDivider()
        }

        // The header, spacer and map share one no-ripple click target with an accessibility label,
        // so a tap anywhere on them calls onClick.
        Column(
            modifier = Modifier
                .clickableNoRipple(
                    onClick = onClick,
                    onClickLabel = stringResource(R.string.adview_location_map_click_label)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!hasClickAndCollect) {
                AdViewLocationMapHeader(
                    title = title,
                    subtitle = subtitle
                )
            }

            VerticalSpacer(8.dp)

            AdViewLocationMapContent(
                markerIcons = markers,
                mapState = mapState,
                pois = pois,
                cameraPositionState = cameraPositionState,
                onMapClick = onClick,
                onMapReady = onMapReady
            )
        }
    }
}

@Composable
private fun AdViewLocationTransports(
    transportsCollection: ImmutableList<TransportsUiModel>
) {
    // Keyed on transportsCollection, so the formatted text and the icon map are rebuilt only when
    // the collection changes by equality. Otherwise the cached values are reused across
    // recompositions.
    val text by remember(transportsCollection) {
        derivedStateOf { TransportsFormatterCompose.format(transportsCollection) }
    }

    val inlineContent by remember(transportsCollection) {
        derivedStateOf { getInlineContent(transportsCollection) }
    }

    // A blank formatted text hides the whole block, including the "transports" headline.
    if (text.isNotBlank()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.adview_location_transports),
                style = SparkTheme.typography.headline2
            )

            VerticalSpacer(16.dp)

            // An icon is shown only where the text carries an inline-content annotation whose id
            // equals a key of this map. Those keys are line names.
            Text(
                text = text,
                inlineContent = inlineContent,
                style = SparkTheme.typography.body1
            )
        }
    }
}

/**
 * Flattens every line that has an icon into a map from line name to icon. If two lines share a
 * name, the later one wins: for example, two "M1" entries with icons A then B give "M1" → B.
 */
private fun getInlineContent(transportsCollection: List<TransportsUiModel>): Map<String, InlineTextContent> {
    val idToIconMapping: List<Pair<String, Int>> = joinFlatValues(transportsCollection)
    val inlineContent = mutableMapOf<String, InlineTextContent>()

    idToIconMapping.forEach { (key: String, value: Int) ->
        inlineContent[key] = getInlineTextContent(value)
    }

    return inlineContent.toMap()
}

private fun getInlineTextContent(@DrawableRes value: Int): InlineTextContent {
    // Each icon takes a 1.5em × 1.5em placeholder centred on the text line. Its null
    // contentDescription keeps the icon out of accessibility announcements, leaving the line name
    // to be read.
    return InlineTextContent(Placeholder(1.5.em, 1.5.em, PlaceholderVerticalAlign.TextCenter)) {
        Illustration(value, contentDescription = null)
    }
}

/**
 * Keeps the order collection → values → lines, which decides which icon wins for duplicate names
 * in getInlineContent.
 */
private fun joinFlatValues(transportsCollection: List<TransportsUiModel>): List<Pair<String, Int>> {
    return buildList {
        transportsCollection.forEach { transports ->
            addAll(flatValues(transports))
        }
    }.toList()
}

private fun flatValues(transports: TransportsUiModel): List<Pair<String, Int>> {
    return buildList {
        transports.values.forEach {
            addAll(element = it.toLineIdIconPairs())
        }
    }.toList()
}

/**
 * Lines without an icon are dropped here, so they never get an inline-content entry.
 */
private fun TransportUiModel.toLineIdIconPairs(): List<Pair<String, Int>> {
    return lines.mapNotNull { it.toIdIconPair() }
}

private fun LineUiModel.toIdIconPair(): Pair<String, Int>? {
    // Copying icon into a local lets the null check smart-cast it to Int.
    val icon = icon
    return if (icon != null) {
        name to icon
    } else {
        null
    }
}

@Composable
private fun AdViewLocationMapHeader(
    title: String,
    subtitle: String?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                SparkIcons.PinOutline,
                contentDescription = null,
                size = IconSize.Small
            )
            HorizontalSpacer(width = 6.dp)
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                style = SparkTheme.typography.subhead
            )
        }

        // A null subtitle adds neither the 2dp spacer nor the text.
        subtitle?.let {
            VerticalSpacer(2.dp)
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = 22.dp),
                style = SparkTheme.typography.body2
            )
        }
    }
}

@Composable
private fun AdViewLocationMapContent(
    markerIcons: MarkerIcons,
    mapState: MapState,
    pois: PointOfInterestCollection,
    cameraPositionState: CameraPositionState,
    onMapClick: () -> Unit,
    onMapReady: (bounds: LatLngBounds) -> Unit
) {
    // Both flags start false and are only ever set to true. The camera effect, the geometry and
    // marker drawing, and the overlay pin all wait until both are true.
    var mapLoaded by remember { mutableStateOf(false) }
    var mapLayoutInitialized by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Re-runs whenever mapState or either flag changes; runs before both flags are true do
    // nothing. Order matters here. The camera is moved first, without animation, so the bounds
    // that mapReady then reads match the new camera position.
    LaunchedEffect(
        mapState,
        mapLoaded,
        mapLayoutInitialized
    ) {
        if (mapLoaded && mapLayoutInitialized) {
            centerMapTo(cameraPositionState, mapState, context)
            mapReady(cameraPositionState, onMapReady)
        }
    }

    // Clipping to the small shape rounds the map's corners. The neutral background shows in that
    // area until the map draws its tiles.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(MAP_HEIGHT)
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .clip(shape = SparkTheme.shapes.small)
            .background(SparkTheme.colors.neutralContainer),
        contentAlignment = Alignment.TopStart
    ) {
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                // Marks the map layout as ready once the GoogleMap composable has been positioned.
                .onGloballyPositioned {
                    // The guard means the state is written only once, not on every later layout
                    // pass.
                    if (!mapLayoutInitialized) mapLayoutInitialized = true
                },
            cameraPositionState = cameraPositionState,
            uiSettings = MapConfiguration.uiSettings,
            onMapLoaded = { if (!mapLoaded) mapLoaded = true }
        ) {
            if (mapLoaded && mapLayoutInitialized) {
                GeometryMapRender(
                    mapGeometry = mapState.geometry.geometry,
                    isDashed = mapState !is MapState.Marker
                )

                pois.toAdMarkers(markerIcons)
            }
        }

        // The pin is drawn in a Compose overlay tied to the camera, placed with overlayMarker at
        // the marker's center. Only MapState.Marker gets it, and its click is a no-op.
        MapOverlay(
            cameraPositionState = cameraPositionState,
            modifier = Modifier.fillMaxSize()
        ) {
            if (mapLoaded && mapLayoutInitialized && mapState is MapState.Marker) {
                val center = mapState.center
                GarvaFen(
                    garvaFenUi = GarvaFenUi.Icon(),
                    onClick = { doNothing() },
                    modifier = Modifier
                        .overlayMarker(center)
                        .zIndex(1F)
                )
            }
        }

        // Declared last inside the Box, this transparent layer sits above the map and overlay and
        // takes taps, sending them to onMapClick.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .clickableNoRipple(
                    onClick = onMapClick,
                    onClickLabel = stringResource(R.string.adview_location_map_click_label)
                )
        )
    }
}

/**
 * For MapState.Marker the state's own zoomLevel is used. Every other state passes a dimen resource
 * id, which moveTo receives together with the context. animate = false makes the move happen at
 * once rather than as a transition.
 */
private suspend fun centerMapTo(
    cameraPositionState: CameraPositionState,
    mapState: MapState,
    context: Context
) {
    cameraPositionState.moveTo(
        context = context,
        mapGeometry = mapState.geometry.geometry,
        zoomLevel = if (mapState is MapState.Marker) {
            mapState.zoomLevel
        } else {
            fr.ixvator.libraries.corelocationmap.R.dimen.corelocationmap_zoom_level
        },
        animate = false
    )
}

/**
 * If the projection, its visible region or its bounds are null, the elvis return leaves the
 * function and the listener is not called.
 */
private fun mapReady(
    cameraPositionState: CameraPositionState,
    onCameraIdleListener: (latLngBounds: LatLngBounds) -> Unit
) {
    onCameraIdleListener(
        cameraPositionState.projection?.visibleRegion?.latLngBounds
            ?: return
    )
}

@Composable
@GoogleMapComposable
private fun PointOfInterestCollection.toAdMarkers(markerIcons: MarkerIcons) {
    // Each point of interest in the collection becomes one map marker, drawn in list order.
    list.forEach { it.toGarvaFen(markerIcons) }
}

@Composable
@GoogleMapComposable
private fun PointOfInterest.toGarvaFen(markerIcons: MarkerIcons) {
    val poi = this
    // The marker sits at the POI's coordinates and uses the DEFAULT-size icon from markerIcons. It
    // carries the POI object itself as its tag, with zIndex 1.
    val poiMarkerState = MarkerState(poi.toLatLng())

    val drawable = markerIcons.make(poi = poi, size = MarkerIcons.Size.DEFAULT)

    Marker(
        state = poiMarkerState,
        icon = drawable,
        tag = poi,
        zIndex = 1F
    )
}
