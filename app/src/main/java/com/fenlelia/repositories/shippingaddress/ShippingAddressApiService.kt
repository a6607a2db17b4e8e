/*
 * Retrofit declaration for the address verification call: the provider string fills the {provider}
 * path segment, and the request object is sent as the POST body. The function returns Unit, so a
 * success carries no data and errors arrive as thrown exceptions.
 */
package com.fenlelia.repositories.shippingaddress

import com.fenlelia.repositories.shippingaddress.entities.AddressValidationRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ShippingAddressApiService {

    @Suppress("PathFormat")
    @POST("/api/shippingproxy/v1/address/verification/{provider}")
    suspend fun validateAddress(
        @Path(PROVIDER_PATH_PARAM)
        provider: String,
        @Body
        addressValidationRequest: AddressValidationRequest
    )
}
