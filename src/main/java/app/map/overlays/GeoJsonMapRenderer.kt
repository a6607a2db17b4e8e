/*
 * Draws GeoJSON geometries onto a Compose Google map in the theme's main color. RenderGeometry
 * dispatches on the geometry type. Points become one circle or a set of concentric circles.
 * Polygons and multipolygons all end in RenderSurface, which draws an outlined polygon with its
 * interior rings as holes.
 */
package app.map.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.maps.polygon.toLatLng
import app.maps.polygon.toLatLngList
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.Polygon
import fr.ixvator.libraries.geojson.GeoJson.Geometry
import com.fenlelia.spark.components.surface.Surface
import logcat.LogPriority
import logcat.logcat
import ui.theme.ThemeColorsLocal

/**
 * Circle radii in meters, paired by index with the three default colors in RenderCircles.
 */
val defaultSizes: List<Double> = listOf(320.0, 200.0, 80.0)

@Composable
fun RenderGeometry(geometry: Geometry, showCircles: Boolean = false) {
    when (geometry) {
        is Geometry.Point -> RenderPoint(geometry.position.toLatLng(), showCircles)
        is Geometry.Polygon -> RenderPolygon(geometry)
        is Geometry.MultiPolygon -> RenderMultiPolygon(geometry)
        else -> logcat("ComposeMapRender", LogPriority.ERROR) { "Unsupported Geometry" }
    }
}

@Composable
fun RenderCircle(
    latLng: LatLng,
    radius: Double = 500.0,
    color: Color = ThemeColorsLocal.fillColorOf(ThemeColorsLocal.LocalColors.current.main),
) {
    Circle(
        center = latLng,
        fillColor = color,
        radius = radius,
        strokeWidth = 0f,
    )
}

@Composable
fun RenderCircles(
    latLng: LatLng,
    sizes: List<Double> = defaultSizes,
    colors: List<Color> = listOf(
        ThemeColorsLocal.fillColorOf(ThemeColorsLocal.LocalColors.current.main),
        ThemeColorsLocal.fillColorOf(ThemeColorsLocal.LocalColors.current.main),
        ThemeColorsLocal.innerFillColorOf(ThemeColorsLocal.LocalColors.current.main),
    ),
) {
    // zip stops at the shorter list, so three sizes with two colors draw only two circles. By
    // default the 320 m and 200 m circles get fillColorOf and the 80 m circle gets
    // innerFillColorOf.
    sizes.zip(colors).forEach { (size, color) ->
        RenderCircle(
            latLng = latLng,
            radius = size,
            color = color,
        )
    }
}

@Composable
fun RenderMultiPolygon(multiPolygon: Geometry.MultiPolygon) {
    multiPolygon.forEach { surface -> RenderSurface(surface) }
}

@Composable
fun RenderPoint(latLng: LatLng, showCircles: Boolean) {
    // Draws either the three default rings or a single 500 m circle.
    if (showCircles) {
        RenderCircles(latLng)
    } else {
        RenderCircle(latLng)
    }
}

@Composable
fun RenderPolygon(polygon: Geometry.Polygon) {
    RenderSurface(polygon.surface)
}

@Composable
fun RenderSurface(surface: Surface) {
    val exterior = surface.exterior.toLatLngList()
    Polygon(
        points = exterior,
        fillColor = ThemeColorsLocal.fillColorOf(ThemeColorsLocal.LocalColors.current.main),
        strokeColor = ThemeColorsLocal.LocalColors.current.main,
        holes = surface.interior.map { it.toLatLngList() },
        strokeWidth = 8f,
    )
}
