/*
 * Wraps one GeoJson geometry as a map search area value.
 */
package app.map.settings

import fr.ixvator.libraries.geojson.GeoJson

data class GeometryData(
    val geometry: GeoJson.Geometry,
) : MapSearchArea {
    override fun toString(): String = "Geometry(geometry=$geometry)"
}
