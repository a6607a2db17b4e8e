/*
 * Holds a district's name together with its GeoJSON geometry.
 */
package district

import fr.ixvator.libraries.geojson.GeoJson.Geometry

data class District(val name: String, val geometry: Geometry)
