package fr.ixvator.libraries.corelocationmap

import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.Serializable

/**
 * Converts a [GeoJson.Geometry] into a [DrawableGeometry].
 *
 * @param masked boolean indicating the produced [DrawableGeometry] is masked (polygons only)
 */
fun GeoJson.Geometry.asDrawableGeometry(masked: Boolean = false): DrawableGeometry {
    // Only points, polygons and multipolygons have a drawable form; every other geometry becomes
    // Unsupported. The masked flag is ignored for points.
    return when (this) {
        is GeoJson.Geometry.Point -> DrawableGeometry.Point(this)
        is GeoJson.Geometry.Polygon -> DrawableGeometry.Polygon(
            geometry = this,
            masked = masked,
        )
        is GeoJson.Geometry.MultiPolygon -> DrawableGeometry.MultiPolygon(
            geometry = this,
            masked = masked,
        )

        else -> DrawableGeometry.Unsupported(this)
    }
}

/**
 * A [GeoJson.Geometry] in the form the map draws it: a point, a polygon or a multipolygon (each
 * polygon [masked] or not), or an [Unsupported] geometry that the map does not draw.
 */
@Serializable
sealed class DrawableGeometry {

    @Serializable
    data class Point(val geometry: GeoJson.Geometry.Point) : DrawableGeometry()

    @Serializable
    data class Polygon(val geometry: GeoJson.Geometry.Polygon, val masked: Boolean) : DrawableGeometry()

    @Serializable
    data class MultiPolygon(val geometry: GeoJson.Geometry.MultiPolygon, val masked: Boolean) : DrawableGeometry()

    @Serializable
    data class Unsupported(val geometry: GeoJson.Geometry) : DrawableGeometry()
}
