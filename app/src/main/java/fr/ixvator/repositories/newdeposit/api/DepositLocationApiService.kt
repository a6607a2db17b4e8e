/*
 * Declares address lookups against the geolocation API: text autocomplete, forward geocoding of an
 * address, and reverse geocoding of coordinates, the last two sharing one response type.
 */
package fr.ixvator.repositories.newdeposit.api

import fr.ixvator.repositories.newdeposit.entities.DepositGeoCodedLocationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * These Singles are not wrapped in Response, so they fail with an HttpException on any non-2xx
 * status.
 */
interface DepositLocationApiService {

    @GET("api/ad-geoloc/v1/autocomplete")
    fun getLocationSuggestions(@Query("address") address: String): Single<List<String>>

    @GET("api/ad-geoloc/v1/geocode")
    fun getGeoCodedLocation(@Query("address") address: String): Single<DepositGeoCodedLocationResponse>

    /**
     * Coordinates go out as the lat and lng query parameters.
     */
    @GET("api/ad-geoloc/v1/reverse")
    fun getReversedGeoCodedLocation(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): Single<DepositGeoCodedLocationResponse>
}
