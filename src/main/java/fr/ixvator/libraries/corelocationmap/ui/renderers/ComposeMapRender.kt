/*
 * Draws GeoJson geometries as Google Maps Compose shapes. GeometryMapRender picks a renderer by
 * geometry kind and only logs an error for any other kind. A point becomes one 500 m circle, or,
 * for a coarse location, a set of concentric circles built by pairing radii with fill colors in
 * order. Polygons and multipolygons both go through RenderPolygonSurface, so they share the same
 * fill, holes and stroke.
 */
package fr.ixvator.libraries.corelocationmap.ui.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.dim4
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Polygon
import fr.ixvator.libraries.corelocationmap.extensions.toLatLng
import fr.ixvator.libraries.corelocationmap.extensions.toLatLngList
import fr.ixvator.libraries.geojson.GeoJson

const val CIRCLE_RADIUS_IN_METERS = 500.0

/**
 * Fractions of the base radius give 320 m, 200 m and 80 m, listed from the outermost circle to the
 * innermost.
 */
val circlesRadiusInMeters: Sequence<Double> = sequenceOf(
    CIRCLE_RADIUS_IN_METERS * 0.64, // outermost, largest one
    CIRCLE_RADIUS_IN_METERS * 0.4, // middle radius
    CIRCLE_RADIUS_IN_METERS * 0.16 // innermost, smallest one
)

@Composable
@GoogleMapComposable
fun GeometryMapRender(
    geometry: GeoJson.Geometry,
    isCoarseLocation: Boolean = false
) {
    when (geometry) {
        is GeoJson.Geometry.Point -> RenderPoint(geometry.toLatLng(), isCoarseLocation)
        is GeoJson.Geometry.Polygon -> RenderPolygon(geometry)
        is GeoJson.Geometry.MultiPolygon -> RenderMultiPolygon(geometry)
        else -> {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, TAG, "Unsupported Geometry")
            }
        }
    }
}

@Composable
@GoogleMapComposable
fun RenderPoint(center: LatLng, isCoarseLocation: Boolean = false) {
    // A coarse location is shown as several rings so that its imprecision stays visible. An exact
    // location is a single circle with the default 500 m radius.
    return if (isCoarseLocation) RenderCircles(center) else RenderCircle(center)
}

@Composable
@GoogleMapComposable
fun RenderCircle(
    center: LatLng,
    radius: Double = CIRCLE_RADIUS_IN_METERS,
    fillColor: Color = SparkTheme.colors.basic.dim4
) {
    Circle(
        center = center,
        radius = radius,
        fillColor = fillColor,
        // We're using the fill color only to differentiate visually the Circle from the rest of the map
        strokeWidth = 0f
    )
}

@Composable
@GoogleMapComposable
fun RenderCircles(
    center: LatLng,
    radiusSequence: Sequence<Double> = circlesRadiusInMeters,
    fillColorSequence: Sequence<Color> = sequenceOf(
        SparkTheme.colors.basic.dim4,
        SparkTheme.colors.basic.dim4,
        SparkTheme.colors.basic.dim3
    )
) {
    // zip stops at the shorter sequence, so a radius without a matching color is dropped. With the
    // defaults, this draws 320 m and 200 m in dim4 and 80 m in dim3.
    radiusSequence.zip(fillColorSequence).forEach { (radius, fillColor) ->
        RenderCircle(center, radius, fillColor)
    }
}

@Composable
@GoogleMapComposable
fun RenderPolygonSurface(surface: GeoJson.Surface) {
    // The exterior ring is the filled outline, and each interior ring is cut out as a hole.
    Polygon(
        points = surface.exterior.toLatLngList(),
        fillColor = SparkTheme.colors.basic.dim4,
        holes = surface.interior.map(GeoJson.LinearRing::toLatLngList),
        strokeColor = SparkTheme.colors.basic,
        strokeWidth = 8f
    )
}

@Composable
@GoogleMapComposable
fun RenderPolygon(polygon: GeoJson.Geometry.Polygon) {
    RenderPolygonSurface(polygon.surface)
}

@Composable
@GoogleMapComposable
fun RenderMultiPolygon(multiPolygon: GeoJson.Geometry.MultiPolygon) {
    // Each surface of the multipolygon is drawn as its own polygon, with the same styling.
    multiPolygon.forEach { surface -> RenderPolygonSurface(surface) }
}

private const val TAG: String = "ComposeMapRender"
