/*
 * Listener event that carries a city's GeoJSON polygon geometry.
 */
package app.searchlocation

import fr.ixvator.libraries.geojson.GeoJson

data class CityPolygon(
    val polygon: GeoJson.Geometry
) : SearchLocationListener
