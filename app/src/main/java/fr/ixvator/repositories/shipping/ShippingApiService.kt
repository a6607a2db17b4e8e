/*
 * Declares two suspending Retrofit GET calls to a shipping proxy. One lists pick-up/drop-off
 * points for a shipping type near given coordinates, and the other lists available picking dates
 * for a street address; each returns a decoded list.
 */
package fr.ixvator.repositories.shipping

import fr.ixvator.repositories.shipping.entities.PickingDateResponse
import fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ShippingApiService {
    /**
     * A leading slash resolves the path against the base URL's host. A null parcelWeight leaves
     * that query parameter out of the request.
     */
    @GET(value = "/api/shippingproxy/v1/pick_up_drop_off_points")
    suspend fun getRenbeLioPoints(
        @Query("shipping_type_id") shippingTypeId: String,
        @Query("coordinates") coordinates: String,
        @Query("parcel_weight") parcelWeight: Int?
    ): List<ShippingRenbeLioPointsResponse>

    @GET(value = "/api/shippingproxy/v1/available-picking-dates")
    suspend fun getPickingDates(
        @Query("shipping_type") shippingType: String,
        @Query("street") street: String,
        @Query("complement") complement: String,
        @Query("zipcode") zipcode: String,
        @Query("city") city: String
    ): List<PickingDateResponse>
}
