/*
 * Retrofit service with two suspend calls. A GET concludes account creation at the authenticator
 * endpoint and returns a bodiless Response, so callers read the status and headers themselves. A
 * POST sends the account payload and returns a parsed CreateAccountWithCodeResponse. The companion
 * constants supply every query name and default value. Default arguments let callers of
 * concludeCreateAccount omit purpose and callers of createAccountWithCode omit clientID.
 */
package fr.ixvator.repositories.accountcreation

import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeRequest
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountCreationApiService {

    /**
     * Concludes the account creation at the authenticator, which redirects to the given success or error URI.
     */
    @GET("api/authenticator/v1/users/create-account/codecallback")
    suspend fun concludeCreateAccount(
        @Query(CHALLENGE_KEY) challenge: String,
        @Query(REQUEST_ID_KEY) requestId: String,
        @Query(REDIRECT_URI_ACCOUNT_CREATION_SU) successRedirectUri: String,
        @Query(REDIRECT_URI_ACCOUNT_CREATION_ER) errorRedirectUri: String,
        @Query(CLIENT_ID_SNAKE_CASE_KEY) clientId: String,
        @Query(PURPOSE_ID_KEY) purpose: String = PURPOSE_VALUE
    ): Response<Unit>

    /**
     * Create account with payload
     */
    @POST("api/accounts/v1/accounts/with-code")
    suspend fun createAccountWithCode(
        @Query(CLIENT_ID_CAMEL_CASE_KEY) clientID: String = LBC_FRONT_ANDROID_CLIENT_ID,
        @Body body: CreateAccountWithCodeRequest
    ): CreateAccountWithCodeResponse

    companion object {
        /**
         * The repository sends one identical URI under both this key and the error key below.
         */
        @Deprecated(message = "")
        const val REDIRECT_URI_ACCOUNT_CREATION_SU = "success_redirect_uri"

        @Deprecated(message = "")
        const val REDIRECT_URI_ACCOUNT_CREATION_ER = "error_redirect_uri"

        @Deprecated(message = "")
        const val CHALLENGE_KEY = "challenge"

        @Deprecated(message = "")
        const val REQUEST_ID_KEY = "request_id"

        /**
         * There are two client-id keys: snake_case for the authenticator GET, camelCase for the
         * accounts POST.
         */
        @Deprecated(message = "")
        const val CLIENT_ID_SNAKE_CASE_KEY = "client_id"

        @Deprecated(message = "")
        const val PURPOSE_ID_KEY = "purpose"

        @Deprecated(message = "")
        const val PURPOSE_VALUE = "CREATE_ACCOUNT"

        @Deprecated(message = "")
        const val CLIENT_ID_CAMEL_CASE_KEY = "clientID"

        /**
         * This is the clientID that createAccountWithCode sends whenever the caller supplies none.
         */
        @Deprecated(message = "")
        const val LBC_FRONT_ANDROID_CLIENT_ID = "YOUR_CLIENT_ID"
    }
}
