/*
 * Declares the Retrofit calls for escrow accounts: one creates an account for a user, the other
 * looks up that user's existing accounts.
 */
package fr.ixvator.repositories.endpoints.escrow.account

import fr.ixvator.repositories.endpoints.escrow.account.entities.CreateEscrowAccountRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EscrowAccountApiService {

    /**
     * Completes with no value on success; the user id goes into the path and the name and phone
     * data into the JSON body.
     */
    @POST("/api/escrow-accounts/v1/users/{userId}/escrow-accounts")
    fun createAccount(@Path("userId") userId: String, @Body body: CreateEscrowAccountRequest): Completable

    /**
     * The user id is sent as a query parameter, and the reply is read only as a list of untyped
     * items.
     */
    @GET("/api/escrow-accounts/v1/escrow-accounts")
    fun hasAccount(@Query("userId") userId: String): Single<List<Any>>

}
