package fr.ixvator.libraries.corelocationmap

import fr.ixvator.libraries.geojson.GeoJson

/**
 * Maps a [GeoJson.Geometry] to a [DrawableGeometry]. Not every [GeoJson.Geometry] variant is
 * drawable; non-drawable geometries are mapped to [DrawableGeometry.Unsupported].
 *
 * [isFilled] only applies to polygon-like variants and is ignored for points and unsupported
 * geometries.
 */
public fun GeoJson.Geometry.toDrawableGeometry(isFilled: Boolean): DrawableGeometry = when (this) {
    is GeoJson.Geometry.Point -> DrawableGeometry.Point(this)
    is GeoJson.Geometry.Polygon -> DrawableGeometry.Polygon(this, isFilled)
    is GeoJson.Geometry.MultiPolygon -> DrawableGeometry.MultiPolygon(this, isFilled)
    is GeoJson.Geometry.GeometryCollection,
    is GeoJson.Geometry.LineString,
    is GeoJson.Geometry.MultiLineString,
    is GeoJson.Geometry.MultiPoint,
    -> DrawableGeometry.Unsupported(this)
}
