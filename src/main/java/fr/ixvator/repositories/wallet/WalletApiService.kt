/*
 * Declares Retrofit endpoints for the current user's wallet: reading it, creating it with the
 * wallet returned, and requesting creation through an async endpoint.
 */
package fr.ixvator.repositories.wallet

import fr.ixvator.repositories.wallet.entity.CreateWalletRequest
import fr.ixvator.repositories.wallet.entity.WalletResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApiService {

    @GET("/api/wallet-api/v1/me/wallet")
    suspend fun getWallet(): WalletResponse

    @POST("/api/wallet-api/v1/me/wallet")
    suspend fun createWallet(@Body createWalletRequest: CreateWalletRequest): WalletResponse

    /**
     * Has no response body, so callers learn only whether the request succeeded or threw, not the
     * wallet.
     */
    @POST("/api/wallet-api/v1/me/wallet-async")
    suspend fun createWalletAsync(@Body createWalletRequest: CreateWalletRequest)
}
