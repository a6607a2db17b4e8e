package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.AwaitingLabelGenerationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Keeps generic types free of wildcards in the generated signatures that Retrofit reads.
 */
@JvmSuppressWildcards
internal interface AwaitingLabelGenerationService {

    /**
     * Endpoint to retrieve the status of the Awaiting Label Generation page.
     */
    @GET("api/consumergoods/proxy/v1/pages/fill-sender-form/{purchaseId}")
    suspend fun getAwaitingLabelGenerationStatusResponse(
        @Path(PURCHASE_ID) purchaseId: String
    ): Response<AwaitingLabelGenerationResponse>

    /**
     * The path placeholder name must match the {purchaseId} segment in the GET path.
     */
    companion object {

        /**
         * Id of the purchase.
         */
        const val PURCHASE_ID = "purchaseId"
    }
}
