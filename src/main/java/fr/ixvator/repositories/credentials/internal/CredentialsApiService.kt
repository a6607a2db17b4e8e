/*
 * Declares the Retrofit endpoints of the account-creation flow as suspend calls.
 * initCredentialCreation takes no path id, while the password, email, silent email, phone-number
 * and policies steps each put a credential id into the {cred_id} path segment. The two callback
 * GETs carry request id, challenge and client id as query parameters instead. Calls typed
 * Response<Unit> hand back the HTTP status without throwing, whereas those returning a body type
 * throw Retrofit's HttpException on a non-2xx status.
 */
package fr.ixvator.repositories.credentials.internal

import fr.ixvator.repositories.credentials.internal.entities.email.InitEmailRequest
import fr.ixvator.repositories.credentials.internal.entities.email.InitEmailResponse
import fr.ixvator.repositories.credentials.internal.entities.init.InitRequest
import fr.ixvator.repositories.credentials.internal.entities.init.InitResponse
import fr.ixvator.repositories.credentials.internal.entities.initpassword.InitPasswordRequest
import fr.ixvator.repositories.credentials.internal.entities.initphonenumber.InitPhoneNumberRequest
import fr.ixvator.repositories.credentials.internal.entities.initphonenumber.InitPhoneNumberResponse
import fr.ixvator.repositories.credentials.internal.entities.policies.PoliciesRequest
import fr.ixvator.repositories.credentials.internal.entities.quarevex.SilentInitEmailRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
internal interface CredentialsApiService {

    /**
     * Returns the parsed body directly, so any failing status surfaces as an exception rather than
     * a Response.
     */
    @POST("api/accountcreator/v2/flows/init")
    suspend fun initCredentialCreation(
        @Body request: InitRequest,
    ): InitResponse

    @PATCH("api/accountcreator/v2/flows/{cred_id}/password")
    suspend fun initPassword(
        @Body request: InitPasswordRequest,
        @Path("cred_id") credentialId: String,
    ): Response<Unit>

    @PATCH("api/accountcreator/v2/flows/{cred_id}/email")
    suspend fun initEmail(
        @Body request: InitEmailRequest,
        @Path("cred_id") credentialId: String,
    ): InitEmailResponse

    /**
     * The path id comes before the body here, unlike the sibling steps; Retrofit binds by
     * annotation, so this order does not change the URL.
     */
    @PATCH("api/accountcreator/v2/flows/{cred_id}/email/silent")
    suspend fun silentInitEmail(
        @Path("cred_id") credentialId: String,
        @Body request: SilentInitEmailRequest,
    ): Response<Unit>

    @PATCH("api/accountcreator/v2/flows/{cred_id}/phone_number")
    suspend fun initPhoneNumber(
        @Body request: InitPhoneNumberRequest,
        @Path("cred_id") credentialId: String,
    ): InitPhoneNumberResponse

    @PATCH("api/accountcreator/v2/flows/{cred_id}/policies")
    suspend fun submitPolicies(
        @Body request: PoliciesRequest,
        @Path("cred_id") credentialId: String,
    ): Response<Unit>

    /**
     * Each query value is URL-encoded and appended to the URL; Response<Unit> discards any body
     * and keeps status and headers.
     */
    @GET("api/accountcreator/v2/flows/callback/email")
    suspend fun emailCodeCallback(
        @Query("request_id") requestId: String,
        @Query("challenge") challenge: String,
        @Query("client_id") clientId: String,
    ): Response<Unit>

    /**
     * Takes the same three query parameters as the email callback, aimed at the phone-number
     * callback path.
     */
    @GET("api/accountcreator/v2/flows/callback/phone_number")
    suspend fun phoneNumberCodeCallback(
        @Query("request_id") requestId: String,
        @Query("challenge") challenge: String,
        @Query("client_id") clientId: String,
    ): Response<Unit>
}
