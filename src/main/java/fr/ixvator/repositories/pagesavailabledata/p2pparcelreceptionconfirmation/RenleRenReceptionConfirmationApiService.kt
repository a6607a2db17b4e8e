/*
 * Declares the Retrofit call that loads the delivery-confirmation page data for one purchase.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.DeliveryConfirmationPageDataResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RenleRenReceptionConfirmationApiService {
    /**
     * purchaseId fills the {purchaseId} path segment; as a suspend function it must run in a
     * coroutine, and it returns the decoded body or throws.
     */
    @GET("api/consumergoods/proxy/v4/pages/delivery-confirmation/{purchaseId}")
    suspend fun getDeliveryConfirmationPageValues(
        @Path("purchaseId") purchaseId: String,
    ): DeliveryConfirmationPageDataResponse
}
