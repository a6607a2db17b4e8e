/*
 * Declares a Retrofit POST endpoint that sends a city, zip code and format, and decodes the reply
 * into a GeoJson geometry.
 */
package fr.ixvator.repositories.location

import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

interface ShapeApiService {

    @Serializable
    data class Request(
        val city: String?,
        @SerialName("zipcode") val zipCode: String,
        val format: String
    )

    @Serializable
    data class Response(
        @SerialName("geojson_shape") val apiShape: GeoJson.Geometry
    )

    /**
     * As a suspend Retrofit call, HTTP or decoding failures are thrown rather than returned.
     */
    @POST("/api/ad-geoloc/v1/shape")
    suspend fun retrieveShape(@Body shapeRequest: Request): Response
}
