/*
 * Wraps the shape endpoint: it builds a request with the format fixed to geojson and returns only
 * the geometry, letting any failure propagate to the caller.
 */
package fr.ixvator.repositories.location

import fr.ixvator.libraries.geojson.GeoJson

class ShapeRepository(private val api: ShapeApiService) {

    suspend fun fetchShape(
        city: String,
        zipCode: String
    ): GeoJson.Geometry {
        val request = ShapeApiService.Request(
            city = city,
            zipCode = zipCode,
            format = "geojson"
        )
        return api.retrieveShape(request).apiShape
    }
}
