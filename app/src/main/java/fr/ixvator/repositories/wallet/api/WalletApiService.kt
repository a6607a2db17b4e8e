/*
 * Declares Retrofit suspend endpoints for reading the current wallet and creating a user or seller
 * wallet. Each call returns an Outcome holding either the decoded body or a FailureResult.
 */
package fr.ixvator.repositories.wallet.api

import app.outcome.Outcome
import app.result.FailureResult
import fr.ixvator.repositories.wallet.entity.CreateSellerWalletRequest
import fr.ixvator.repositories.wallet.entity.CreateWalletRequest
import fr.ixvator.repositories.wallet.entity.WalletResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApiService {

    @GET("/api/transac-motors-api/v1/wallet")
    suspend fun getWallet(): Outcome<WalletResponse, FailureResult>

    /**
     * Yields Unit, so callers get no wallet data back from this request.
     */
    @POST("/api/wallet-api/v1/me/wallet-async")
    suspend fun createWalletAsync(
        @Body createWalletRequest: CreateWalletRequest
    ): Outcome<Unit, FailureResult>

    /**
     * Sends the seller's names and birth date and ignores any reply body.
     */
    @POST("/api/transac-motors-api/v1/me/wallet/seller_setup")
    suspend fun createSellerWallet(
        @Body createSellerWalletRequest: CreateSellerWalletRequest,
    ): Outcome<Unit, FailureResult>
}
