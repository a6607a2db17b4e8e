/*
 * Draws map markers for ads and points of interest. An ad gets a marker with no visible content
 * that reports clicks with the ad as its tag. Each point in a collection gets a marker with an
 * info window showing its name as outlined text. The point's icon is held in remembered state:
 * clicking the marker enlarges it, and closing the info window shrinks it back. Every marker
 * stores its source object as the tag, and the callbacks cast that tag back before passing it on.
 */
package fr.ixvator.locationmap.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pointofinterest.MarkerIcons
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection
import fr.ixvator.libraries.pointofinterest.extensions.toLatLng
import fr.ixvator.locationmap.R

/**
 * Anchors the marker at its centre and sets the ad as the tag. The click handler returns true,
 * which marks the click as handled.
 */
@GoogleMapComposable
@Composable
fun Ad.toGarvaFen(
    onClick: (Ad) -> Unit = { _ -> }
) {
    MarkerComposable(
        keys = *arrayOf(id ?: ""),
        state = MarkerState(toLatLng()),
        anchor = Offset(0.5f, 0.5f),
        tag = this,
        zIndex = 1f,
        onClick = { marker ->
            onClick(marker.tag as Ad)
            true
        }
    ) {
    }
}

/**
 * Builds a Maps position from the ad's latitude and longitude fields.
 */
fun Ad.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

@GoogleMapComposable
@Composable
fun PointOfInterestCollection.toAdMarkers(
    markerIcons: MarkerIcons,
    onClick: (PointOfInterest) -> Unit = { _ -> },
    onInfoWindowClick: (PointOfInterest) -> Unit = { _ -> },
    onInfoWindowClose: (PointOfInterest) -> Unit = { _ -> }
) {
    // Wrapping each point in key(poi) ties its composition, including its remembered icon state,
    // to that point, so reordering the list keeps each icon with its own point.
    list.forEach { poi ->
        key(poi) {
            poi.toGarvaFen(markerIcons, onClick, onInfoWindowClick, onInfoWindowClose)
        }
    }
}

@GoogleMapComposable
@Composable
fun PointOfInterest.toGarvaFen(
    markerIcons: MarkerIcons,
    onClick: (PointOfInterest) -> Unit = { _ -> },
    onInfoWindowClick: (PointOfInterest) -> Unit = { _ -> },
    onInfoWindowClose: (PointOfInterest) -> Unit = { _ -> }
) {
    // Label sizes come from integer resources read as dp numbers, so a resource value of 120 gives
    // a 120 dp wide label column.
    val labelMaxWidth = integerResource(R.integer.locationmap_poi_marker_label_max_width).dp
    val labelStrokeWidth = integerResource(R.integer.locationmap_poi_marker_label_stroke).dp
    // The outline uses a dimmed surface colour at 80 percent opacity, so the map shows faintly
    // through it.
    val labelStrokeColor = SparkTheme.colors.surface.dim1.copy(alpha = .8f)
    val labelTextColor = SparkTheme.colors.onSurface
    val localTag = this
    // The icon starts at the default size. Because it is remembered state, the click and close
    // handlers below can change it and trigger a redraw.
    var icon by remember { mutableStateOf(icon(markerIcons, localTag)) }
    MarkerInfoWindow(
        state = MarkerState(toLatLng()),
        title = name,
        tag = localTag,
        icon = icon,
        zIndex = 1f,
        onInfoWindowClick = { marker ->
            onInfoWindowClick(marker.tag as PointOfInterest)
        },
        onInfoWindowClose = { marker ->
            icon = icon(markerIcons, localTag)
            onInfoWindowClose(marker.tag as PointOfInterest)
        },
        onClick = { marker ->
            marker.showInfoWindow()
            icon = icon(markerIcons, localTag, MarkerIcons.Size.LARGE)
            onClick(marker.tag as PointOfInterest)
            true
        },
        content = { marker ->
            Column(
                modifier = Modifier.width(labelMaxWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both text layers share this style, so the outline and the fill lay out with the
                // same metrics and stay on top of each other.
                val baseTextStyle = SparkTheme.typography.body2.highlight
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // Outlined copy of the title drawn underneath to keep the label readable on the map
                    Text(
                        text = marker.title ?: "",
                        textAlign = TextAlign.Center,
                        style = baseTextStyle.merge(
                            TextStyle(
                                color = labelStrokeColor,
                                fontSize = baseTextStyle.fontSize,
                                drawStyle = Stroke(
                                    width = labelStrokeWidth.value * 3,
                                    cap = StrokeCap.Round,
                                    join = StrokeJoin.Round
                                )
                            )
                        )
                    )
                    // The Box draws later children above earlier ones, so this filled copy of the
                    // title sits over the outline.
                    Text(
                        text = marker.title ?: "",
                        color = labelTextColor,
                        textAlign = TextAlign.Center,
                        style = baseTextStyle
                    )
                }
            }
        }
    )
}

/**
 * Delegates to markerIcons.make and uses the default size unless a caller such as the click
 * handler asks for LARGE.
 */
fun icon(
    markerIcons: MarkerIcons,
    poi: PointOfInterest,
    size: MarkerIcons.Size = MarkerIcons.Size.DEFAULT
): BitmapDescriptor {
    return markerIcons.make(poi, size)
}
