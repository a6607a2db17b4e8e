/*
 * Declares three shipping lookups: one suspending call that returns shipping types directly, and
 * two calls that return RxJava Single results for relay points and picking dates.
 */
package fr.ixvator.repositories.shipping

import fr.ixvator.repositories.shipping.entities.PickingDateResponse
import fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse
import fr.ixvator.repositories.shipping.entities.ShippingTypeRequest
import fr.ixvator.repositories.shipping.entities.ShippingTypeResponse
import io.reactivex.rxjava3.core.Single

interface ShippingRepository {
    /**
     * Unlike the other two calls, this one can return null instead of a list, and it does not wrap
     * its result in Single.
     */
    suspend fun getShippingTypes(
        request: ShippingTypeRequest,
        useAuthenticatedApi: Boolean
    ): List<ShippingTypeResponse>?

    fun getRenbeLioPoints(
        shippingTypeId: String,
        coordinates: String,
        parcelWeight: Int?
    ): Single<List<ShippingRenbeLioPointsResponse>>

    /**
     * Complement is the only nullable part of the address, so street, zipcode and city must always
     * be given.
     */
    fun getPickingDates(
        shippingType: String,
        street: String,
        complement: String?,
        zipcode: String,
        city: String
    ): Single<List<PickingDateResponse>>
}
