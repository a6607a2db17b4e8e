/*
 * Declares Retrofit suspend endpoints for a user's addresses, with two reads and one write, all
 * keyed by the userId path segment.
 */
package fr.ixvator.repositories.address.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface AddressApiService {

    @GET("/api/address/v2/users/{userId}/addresses/default")
    suspend fun getUserAddress(
        @Path("userId") userId: String
    ): AddressResponse

    @GET("/api/address/v2/users/{userId}/addresses")
    suspend fun getAddressList(
        @Path("userId") userId: String
    ): List<AddressResponse>

    /**
     * Sends an AddressBody with PUT to the same default-address path that getUserAddress reads,
     * and decodes the reply as an AddressResponse.
     */
    @PUT("/api/address/v2/users/{userId}/addresses/default")
    suspend fun updateUserDefaultAddress(
        @Path("userId") userId: String,
        @Body body: AddressBody
    ): AddressResponse
}
