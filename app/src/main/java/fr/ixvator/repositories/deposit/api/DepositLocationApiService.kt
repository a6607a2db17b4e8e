/*
 * Declares the Retrofit geolocation endpoints for geocoding an address, autocompleting a partial
 * address into suggestion strings, and reverse geocoding a latitude and longitude. All three send
 * the pro flag, and the two address calls also send the sub-category id under the cat query name.
 * Only geocoding takes a shape format, which is passed through as the format query.
 */
package fr.ixvator.repositories.deposit.api

import fr.ixvator.location.LocationResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface DepositLocationApiService {

    @GET("api/ad-geoloc/v2/geocode")
    fun getGeoCodedLocation(
        @Query(QUERY_CATEGORY) subCategoryId: Int,
        @Query(QUERY_ADDRESS) address: String,
        @Query(QUERY_IS_PRO) isPro: Boolean,
        @Query(QUERY_FORMAT) shapeFormat: String
    ): Single<LocationResponse>

    @GET("api/ad-geoloc/v2/autocomplete")
    fun getLocationSuggestions(
        @Query(QUERY_CATEGORY) subCategoryId: Int,
        @Query(QUERY_ADDRESS) address: String,
        @Query(QUERY_IS_PRO) isPro: Boolean
    ): Single<List<String>>

    @GET("api/ad-geoloc/v2/reverse")
    fun getReversedGeoCodedLocation(
        @Query(QUERY_LAT) latitude: Double,
        @Query(QUERY_LNG) longitude: Double,
        @Query(QUERY_IS_PRO) isPro: Boolean
    ): Single<LocationResponse>

    private companion object {
        private const val QUERY_LAT = "lat"
        private const val QUERY_LNG = "lng"
        private const val QUERY_ADDRESS = "address"
        private const val QUERY_CATEGORY = "cat"
        private const val QUERY_IS_PRO = "is_pro"
        private const val QUERY_FORMAT = "format"
    }
}
