/*
 * Declares Retrofit suspend calls for a seller's return address. The GET reads the address and the
 * PUT overwrites it at the same path, while the POST acts on a single purchase. Only the GET and
 * the POST return a Response for the caller to check.
 */
package fr.ixvator.features.drasanix.repository

import fr.ixvator.features.drasanix.entities.GetReturnAddressResponse
import fr.ixvator.features.drasanix.entities.ValidateAddressModificationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

public interface DrasaNixApiService {
    @GET("api/consumergoods/pro/sellers/v1/users/me/return-address")
    public abstract suspend fun getReturnAddress(): Response<GetReturnAddressResponse>

    @POST("api/consumergoods/purchase/v1/purchases/{purchaseId}/action/confirm-return-address")
    public abstract suspend fun transferModifiedAddressToSeller(@Path("purchaseId") purchaseId: String): Response<Unit>

    @PUT("api/consumergoods/pro/sellers/v1/users/me/return-address")
    public abstract suspend fun validateAddressModification(@Body body: ValidateAddressModificationRequest)
}
