/*
 * Retrofit service that reads, for one classified listing id, its financier details and whether
 * its seller may offer financing; both calls suspend and return an Outcome holding the decoded
 * entity or a FailureResult.
 */
package fr.ixvator.repositories.vehicleb2cfinancing.api

import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierInfoEntity
import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancingSellerAllowedEntity
import app.outcome.Outcome
import app.result.FailureResult
import retrofit2.http.GET
import retrofit2.http.Path

internal interface VehicleB2cFinancingApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, and listId
     * fills the list_id segment.
     */
    @GET("/api/transac-motors-pro-api/v1/classified/{list_id}/financier")
    suspend fun getFinancierInfo(
        @Path("list_id") listId: String,
    ): Outcome<FinancierInfoEntity, FailureResult>

    @GET("/api/transac-motors-pro-api/v1/classified/{list_id}/is_seller_allowed_to_financing")
    suspend fun isSellerAllowedToFinancing(
        @Path("list_id") listId: String,
    ): Outcome<FinancingSellerAllowedEntity, FailureResult>
}
