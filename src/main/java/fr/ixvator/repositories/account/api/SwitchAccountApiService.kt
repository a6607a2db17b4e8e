/*
 * Retrofit calls for listing linked accounts, checking switch eligibility, switching to a linked
 * account and dissociating one.
 */
package fr.ixvator.repositories.account.api

import app.outcome.Outcome
import app.result.FailureResult
import fr.ixvator.repositories.account.entities.DissociateAccountBody
import fr.ixvator.repositories.account.entities.IsAbleToSwitchAccountResponse
import fr.ixvator.repositories.account.entities.LinkedAccountResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Three calls return Outcome with FailureResult, but switchAccount returns a bare Response<Unit>
 * built from the state, user_id and client_id query parameters, so its caller reads the status
 * itself; its path also omits the me segment the others use, and dissociate is the only POST,
 * sending DissociateAccountBody as the body.
 */
interface SwitchAccountApiService {
    /**
     * Get the list of accounts linked.
     */
    @GET("api/authenticator/v1/users/me/linked_accounts")
    suspend fun linkedAccounts(): Outcome<LinkedAccountResponse, FailureResult>

    /**
     * Check if this user is eligible for account switching.
     */
    @GET("api/authenticator/v1/users/me/switchaccount/able")
    suspend fun isAbleToSwitchAccount(): Outcome<IsAbleToSwitchAccountResponse, FailureResult>

    /**
     * Call switch account endpoint.
     */
    @GET("api/authenticator/v1/users/linked_account/switch")
    suspend fun switchAccount(
        @Query("state") state: String,
        @Query("user_id") userId: String,
        @Query("client_id") clientId: String
    ): Response<Unit>

    /**
     * Call dissociate endpoint.
     */
    @POST("api/authenticator/v1/users/me/linked_account/dissociate")
    suspend fun dissociate(
        @Body body: DissociateAccountBody
    ): Outcome<Unit, FailureResult>
}
