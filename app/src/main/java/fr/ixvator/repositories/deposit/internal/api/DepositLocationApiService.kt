/*
 * Declares Retrofit suspend calls to the ad geolocation endpoints: geocoding an address,
 * autocompleting an address and reverse geocoding coordinates, each sent with subcategory and pro
 * flag.
 */
package fr.ixvator.repositories.deposit.internal.api

import fr.ixvator.location.LocationResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DepositLocationApiService {

    /**
     * Only this call sends a shape format query.
     */
    @GET("api/ad-geoloc/v2/geocode")
    suspend fun getGeoCodedLocation(
        @Query("cat") subCategoryId: Int,
        @Query("address") address: String,
        @Query("is_pro") isPro: Boolean,
        @Query("format") shapeFormat: String,
    ): LocationResponse

    /**
     * Suggestions come back as plain strings, not location objects.
     */
    @GET("api/ad-geoloc/v2/autocomplete")
    suspend fun getLocationSuggestions(
        @Query("cat") subCategoryId: Int,
        @Query("address") address: String,
        @Query("is_pro") isPro: Boolean,
    ): List<String>

    /**
     * Sends latitude and longitude instead of an address and returns the same location type as
     * geocoding.
     */
    @GET("api/ad-geoloc/v2/reverse")
    suspend fun getReversedGeoCodedLocation(
        @Query("cat") subCategoryId: Int,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("is_pro") isPro: Boolean,
    ): LocationResponse
}
