/*
 * Declares a Retrofit call that fetches a GeoJSON geometry for a place described by city, zip
 * code, district and coordinates. The result comes back wrapped in Outcome with FailureResult
 * rather than thrown, so the Retrofit setup must be able to produce that return type.
 */
package fr.ixvator.repositories.location

import app.result.FailureResult
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.outcome.Outcome
import retrofit2.http.GET
import retrofit2.http.Query

interface AdDetailShapeApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL. Latitude and longitude are always sent, and null text filters are dropped from
     * the query.
     */
    @GET("/api/location-suggester/ad-detail/v1/shapes")
    suspend fun getAdDetailShape(
        @Query("city") city: String?,
        @Query("zipcode") zipCode: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("format") format: String?,
        @Query("district") district: String?,
    ): Outcome<AdDetailShapeResponse, FailureResult>

    /**
     * The body is read only for its "shape" key, decoded as a GeoJson geometry.
     */
    @Serializable
    data class AdDetailShapeResponse(
        @SerialName("shape") val shape: GeoJson.Geometry
    )
}
