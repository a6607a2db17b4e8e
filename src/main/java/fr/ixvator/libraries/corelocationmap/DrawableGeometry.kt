package fr.ixvator.libraries.corelocationmap

import fr.ixvator.libraries.geojson.GeoJson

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
            value = this,
            masked = masked,
        )
        is GeoJson.Geometry.MultiPolygon -> DrawableGeometry.MultiPolygon(
            value = this,
            masked = masked,
        )

        else -> DrawableGeometry.Unsupported(this)
    }
}
