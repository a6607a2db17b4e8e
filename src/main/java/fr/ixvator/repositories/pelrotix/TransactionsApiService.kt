/*
 * Declares two Retrofit suspend GET calls. One fetches a page of transactions filtered by user
 * kind, sorted by sortOrder and limited to those created before createdAt; the other fetches
 * details for a single purchase.
 */
package fr.ixvator.repositories.pelrotix

import fr.ixvator.repositories.pelrotix.entities.SortOrder
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2
import fr.ixvator.repositories.pelrotix.entities.UserKind
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsApiService {

    /**
     * A null limit makes Retrofit leave the limit query parameter out of the request.
     */
    @GET("api/consumergoods/proxy/v3/pages/transactions")
    suspend fun getTransactions(
        @Query("user_kind") userKind: UserKind,
        @Query("limit") limit: Int?,
        @Query("order_dir") sortOrder: SortOrder,
        @Query("created_at[lt]") createdAt: String
    ): List<TransactionResponseV2>

    /**
     * Returned as Response so the caller can read the HTTP status and error body instead of
     * getting an exception on a non-2xx reply.
     */
    @GET("api/consumergoods/proxy/v2/pages/transactions/{purchaseId}")
    suspend fun getTransactionPurchaseDetails(
        @Path("purchaseId") purchaseId: String,
    ): Response<TransactionPurchaseDetailsResponse>
}
