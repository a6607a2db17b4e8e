/*
 * Places Google Maps markers from Compose: an ad marker with empty content, and point-of-interest
 * markers with info windows. Each marker stores its source object as its tag and casts it back in
 * the click handlers. A point-of-interest marker keeps its icon in state, switching to the large
 * variant on click and back to the default when its info window closes.
 */
package app.map2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.dimensionResource
import app.ads3.GenericDelegate
import app.location.model.MapTileSize
import app.location.model.PointOfInterestCollection
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pointofinterest.PointOfInterest

@Composable
fun GarvaFen(
    ad: Ad,
    modifier: Modifier = Modifier,
    onClick: (Ad) -> Unit = {},
) {
    // Remembered without a key, so this marker keeps the first ad's position across
    // recompositions.
    val markerState = remember {
        MarkerState(position = LatLng(ad.latitude, ad.longitude))
    }
    // A null adId becomes an empty key, and returning true from onClick consumes the click so the
    // map's default marker handling does not run.
    MarkerComposable(
        ad.adId ?: "",
        state = markerState,
        anchor = Offset(0.5f, 0.5f),
        tag = ad,
        zIndex = 1f,
        onClick = { marker ->
            onClick(marker.tag as Ad)
            true
        },
    ) { }
}

val markerContent: @Composable () -> Unit = { }

/**
 * A POI map marker that displays an icon at a specific position.
 *
 * @param pointOfInterest The point of interest data to display
 * @param onClick Callback when the marker is clicked
 */
@Composable
fun PointOfInterestMarker(
    pointOfInterest: PointOfInterest,
    iconFactory: GenericDelegate,
    modifier: Modifier = Modifier,
    onClick: (PointOfInterest) -> Unit,
    onInfoClick: (PointOfInterest) -> Unit,
    onInfoWindowClose: (PointOfInterest) -> Unit,
) {
    val padding = dimensionResource(2131492892)
    val strokeWidth = dimensionResource(2131492893)
    // Outline color for the title, with its alpha fixed at 0.8.
    val titleColor = mb.a_2.f(mb.a_2.b.current.V()).copy(alpha = 0.8f)
    val snippetColor = mb.a_2.b.current.N()
    // Keyed on pointOfInterest, so a different POI starts again with the DEFAULT icon; because it
    // is mutable state, the click handlers below recompose the marker with the new icon.
    val selectedIcon = remember(pointOfInterest) {
        mutableStateOf(iconFactory.variant(pointOfInterest, MapTileSize.DEFAULT))
    }
    val markerState = remember(pointOfInterest) {
        MarkerState(position = LatLng(pointOfInterest.latitude, pointOfInterest.longitude))
    }

    // Because onClick returns true, the handler opens the info window itself with showInfoWindow,
    // then enlarges the icon and notifies the caller.
    MarkerInfoWindow(
        state = markerState,
        icon = selectedIcon.value,
        tag = pointOfInterest,
        title = pointOfInterest.name,
        zIndex = 1f,
        onClick = { marker ->
            marker.showInfoWindow()
            selectedIcon.value = iconFactory.variant(pointOfInterest, MapTileSize.LARGE)
            onClick(marker.tag as PointOfInterest)
            true
        },
        onInfoWindowClick = { marker -> onInfoClick(marker.tag as PointOfInterest) },
        onInfoWindowClose = {
            selectedIcon.value = iconFactory.variant(pointOfInterest, MapTileSize.DEFAULT)
            onInfoWindowClose(it.tag as PointOfInterest)
        },
    ) { marker ->
        PointOfInterestInfoContent(marker, padding, titleColor, strokeWidth, snippetColor)
    }
}

@Composable
fun PointOfInterestMarkers(
    pointOfInterestCollection: PointOfInterestCollection,
    iconFactory: GenericDelegate,
    onClick: (PointOfInterest) -> Unit = {},
    onInfoClick: (PointOfInterest) -> Unit = {},
    onInfoWindowClose: (PointOfInterest) -> Unit = {},
) {
    // One marker per entry, all sharing the same three callbacks.
    pointOfInterestCollection.pointsOfInterest.forEach { pointOfInterest ->
        PointOfInterestMarker(
            pointOfInterest = pointOfInterest,
            iconFactory = iconFactory,
            onClick = onClick,
            onInfoClick = onInfoClick,
            onInfoWindowClose = onInfoWindowClose,
        )
    }
}
