package fr.ixvator.libraries.corelocationmap.extensions

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.libraries.geojson.GeoJson

/**
 * Converts a [fr.ixvator.libraries.geojson.GeoJson.Position] instance into a [com.google.android.gms.maps.model.LatLng] instance.
 */
fun GeoJson.Position.toLatLng() = LatLng(latitude, longitude)

/**
 * Converts a [fr.ixvator.libraries.geojson.GeoJson.Geometry.Point] instance into a [com.google.android.gms.maps.model.LatLng] instance.
 */
fun GeoJson.Geometry.Point.toLatLng() = position.toLatLng()

/**
 * Converts a [List<GeoJson.Position>] instance into a [List< com.google.android.gms.maps.model.LatLng >] instance.
 */
fun List<GeoJson.Position>.toLatLngList() = map { it.toLatLng() }

/**
 * Returns the [GeoJson.Geometry] instance center (the center of its bounds for non-point geometries).
 */
fun GeoJson.Geometry.center(): LatLng? =
    when (this) {
        is GeoJson.Geometry.Point -> position.toLatLng()
        is GeoJson.Geometry.LineString,
        is GeoJson.Geometry.MultiLineString,
        is GeoJson.Geometry.MultiPoint,
        is GeoJson.Geometry.Polygon,
        is GeoJson.Geometry.MultiPolygon,
        is GeoJson.Geometry.GeometryCollection,
        -> toLatLngBounds()?.center
    }

/**
 * Returns a list of [GeoJson.Position] that represents the bounds of the [GeoJson.Geometry] instance.
 */
fun GeoJson.Geometry.toPositionsBounds(): List<GeoJson.Position> =
    when (this) {
        is GeoJson.Geometry.Point -> listOf(this.position)
        is GeoJson.Geometry.MultiPoint -> this.positions
        is GeoJson.Geometry.LineString -> this.line.positions
        is GeoJson.Geometry.MultiLineString -> this.flatMap { it.positions }
        is GeoJson.Geometry.Polygon -> this.surface.exterior
        is GeoJson.Geometry.MultiPolygon -> this.flatMap { it.exterior }
        is GeoJson.Geometry.GeometryCollection -> this.flatMap { it.toPositionsBounds() }
    }

/**
 * Returns a [com.google.android.gms.maps.model.LatLngBounds] that represents the bounds of
 * the [GeoJson.Geometry] instance.
 */
@Suppress("SpreadOperator")
fun GeoJson.Geometry.toLatLngBounds(): LatLngBounds? =
    this.toPositionsBounds().takeIf { it.isNotEmpty() }
        ?.fold(
            initial = LatLngBounds.builder(),
            operation = { builder, position -> builder.include(position.toLatLng()) },
        )?.build()

/**
 * Returns a [com.google.android.gms.maps.model.LatLngBounds] from [GeoJson.BoundingBox] instance.
 */
fun GeoJson.BoundingBox.toLatLngBounds() = LatLngBounds(sw.toLatLng(), ne.toLatLng())
