/*
 * Wraps a GeoJSON geometry as a SearchArea, and its toString prints "Geometry(geometry=...)" in
 * place of the data class's generated text.
 */
package app.location.model

import area.SearchArea
import fr.ixvator.libraries.geojson.GeoJson

data class GeometryHolder(
    val geometry: GeoJson.Geometry,
) : SearchArea() {

    override fun toString(): String = "Geometry(geometry=$geometry)"
}
