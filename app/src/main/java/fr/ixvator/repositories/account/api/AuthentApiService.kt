package fr.ixvator.repositories.account.api

import fr.ixvator.repositories.account.entities.ChangeEmailInitResponse
import fr.ixvator.repositories.account.entities.ChangeEmailRequest
import fr.ixvator.repositories.account.entities.HasPasswordResponse
import fr.ixvator.repositories.account.entities.InitChangeEmailRequest
import fr.ixvator.repositories.account.entities.ModifyPasswordRequest
import fr.ixvator.repositories.account.entities.UserSocialProvidersResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Only MaxLineLength is suppressed here. Paths are relative, so the Retrofit base URL supplies
 * host and trailing slash.
 */
@Suppress("MaxLineLength")
interface AuthentApiService {

    /**
     * Request to change the current email address of the user
     *
     * @param body [ChangeEmailRequest]
     */
    @POST("api/authenticator/v1/users/email/change")
    suspend fun changeEmail(
        @Body
        body: ChangeEmailRequest,
    ): ChangeEmailInitResponse

    /**
     * Request to initiate a new change of email
     *
     * @param body [InitChangeEmailRequest]
     */
    @POST("api/authenticator/v1/users/email/change/init")
    suspend fun initChangeEmail(
        @Body
        body: InitChangeEmailRequest,
    ): ChangeEmailInitResponse

    /**
     * Concludes the change of email
     *
     * @param secureLoginCookie A cookie containing the authentication method
     * and an authentication token
     * @param clientId Unique identifier for the application
     * @param challenge The challenge of the request
     * @param requestId a request id
     * @param changeEmailRedirectUri The URL the user is redirected to once the
     * change is complete
     * @param purpose A codeword describing the type of process
     */
    @GET("api/authenticator/v1/users/email/change/codecallback")
    suspend fun concludeChangeEmail(
        @Header("Cookie") secureLoginCookie: String,
        @Query("client_id") clientId: String,
        @Query("challenge") challenge: String,
        @Query("request_id") requestId: String,
        @Query("redirect_uri") changeEmailRedirectUri: String,
        @Query("purpose") purpose: String,
    ): Response<Unit>

    /**
     * No cookie header is passed here, unlike concludeChangeEmail, so authentication relies on
     * whatever the client adds.
     */
    @GET("api/social-handler/v1/users/me/providers")
    suspend fun getUserSocialProviders(): UserSocialProvidersResponse

    /**
     * The same authenticator prefix as the email calls, but under users/me.
     */
    @GET("api/authenticator/v1/users/me/has_password")
    suspend fun hasPassword(): HasPasswordResponse

    /**
     * No return type, so a successful response body is ignored and a non-2xx status surfaces as an
     * exception from the suspend call.
     */
    @PUT("api/authenticator/v2/users/me/password")
    suspend fun modifyPassword(
        @Body
        body: ModifyPasswordRequest,
    )
}
