/*
 * Converts GeoJSON geometries into Google Maps types. getPositions flattens any geometry into one
 * list of positions, and toGoogleMapsLatLngBounds folds that list into a bounding box for camera
 * framing.
 */
package app.maps.polygon

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.libraries.geojson.GeoJson.Geometry
import fr.ixvator.libraries.geojson.GeoJson.Line
import fr.ixvator.libraries.geojson.GeoJson.LinearRing
import fr.ixvator.libraries.geojson.GeoJson.Position
import com.fenlelia.spark.components.surface.Surface
fun Position.toGoogleMapsLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun Geometry.toGoogleMapsLatLngBounds(): LatLngBounds? {
    val positions: List<Position> = getPositions()
    // LatLngBounds.Builder.build throws when nothing was included, so an empty geometry returns
    // null instead.
    if (positions.isEmpty()) return null

    val builder = LatLngBounds.Builder()
    positions.forEach { position: Position ->
        builder.include(position.toGoogleMapsLatLng())
    }

    return builder.build()
}

fun LinearRing.toGoogleMapsLatLngList(): List<LatLng> {
    return map(Position::toGoogleMapsLatLng)
}

fun Geometry.getPositions(): List<Position> {
    return when (this) {
        is Geometry.Point -> listOf(this.position)
        is Geometry.MultiPoint -> this.positions
        is Geometry.LineString -> this.line.positions
        is Geometry.MultiLineString -> this.flatMap(Line::positions)
        is Geometry.Polygon -> this.surface.exterior
        is Geometry.MultiPolygon -> this.flatMap(Surface::exterior)
        is Geometry.GeometryCollection -> this.flatMap(Geometry::getPositions)
    }
}
