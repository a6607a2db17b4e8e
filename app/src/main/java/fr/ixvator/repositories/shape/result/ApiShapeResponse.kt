/*
 * Maps a JSON object's geojson_shape field to a GeoJson geometry held in apiShape.
 */
package fr.ixvator.repositories.shape.result

import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiShapeResponse(
    @SerialName("geojson_shape")
    val apiShape: GeoJson.Geometry,
)
