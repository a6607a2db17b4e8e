package fr.ixvator.libraries.corelocationmap.extensions

import com.google.android.gms.maps.model.LatLng
import fr.ixvator.libraries.geojson.GeoJson

/**
 * Returns a [GeoJson.Position] instance from [LatLng] instance.
 */
fun LatLng.toPosition() = GeoJson.Position(
    latitude = latitude,
    longitude = longitude,
)

/**
 * Returns a [GeoJson.Geometry.Point] instance from [LatLng] instance.
 */
fun LatLng.toPoint() = GeoJson.Geometry.Point(toPosition())

/**
 * Returns a [GeoJson.Geometry] instance from [LatLng] instance.
 */
fun LatLng.toGeometry(): GeoJson.Geometry = toPoint()
