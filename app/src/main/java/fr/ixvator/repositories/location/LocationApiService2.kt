/*
 * Declares three suspend Retrofit GET calls on the geolocation API: forward geocoding of an
 * address, address autocompletion and reverse geocoding of coordinates. Both geocoding directions
 * decode into the same LocationResponse.
 */
package fr.ixvator.repositories.location

import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiService2 {
    /**
     * The path has no leading slash, so it is appended to the base URL's path. A null address,
     * category or isPro is left out of the query.
     */
    @GET("api/ad-geoloc/v2/geocode")
    suspend fun getGeoCodedLocation(
        @Query("address") address: String?,
        @Query("cat") subCategoryId: Int?,
        @Query("is_pro") isPro: Boolean?,
    ): LocationResponse

    /**
     * Returns suggestion strings only, with no coordinates.
     */
    @GET("api/ad-geoloc/v2/autocomplete")
    suspend fun getLocationSuggestions(
        @Query("address") address: String?,
        @Query("cat") subCategoryId: Int?,
        @Query("is_pro") isPro: Boolean?,
    ): List<String>

    /**
     * Coordinates are required here, while isPro may be omitted.
     */
    @GET("api/ad-geoloc/v2/reverse")
    suspend fun getReversedGeoCodedLocation(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("is_pro") isPro: Boolean?,
    ): LocationResponse
}
