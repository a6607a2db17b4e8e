/*
 * Declares the Retrofit endpoints for listing transactions and fetching a single transaction's
 * details. The list call returns decoded bodies directly, so HTTP errors surface as exceptions.
 * The details call returns the raw Response, which the caller must inspect itself.
 */
package fr.ixvator.repositories.pelrotix

import fr.ixvator.repositories.pelrotix.entities.SortOrder
import fr.ixvator.repositories.pelrotix.entities.TransactionDetailsV2Response
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2
import fr.ixvator.repositories.pelrotix.entities.UserKind
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsV2ApiService {
    /**
     * A null limit or createdAt leaves that query parameter out, and sortOrder defaults to
     * SortOrder.DESCENDANT.
     */
    @GET("api/consumergoods/proxy/v3/pages/transactions")
    suspend fun getTransactions(
        @Query("user_kind") userKind: UserKind,
        @Query("limit") limit: Int? = null,
        @Query("order_dir") sortOrder: SortOrder? = SortOrder.DESCENDANT,
        @Query("created_at[lt]") createdAt: String? = null
    ): List<TransactionResponseV2>

    @GET("api/consumergoods/proxy/v2/pages/transactions/{purchaseId}")
    suspend fun getTransactionDetailsV2(
        @Path("purchaseId") purchaseId: String
    ): Response<TransactionDetailsV2Response>
}
