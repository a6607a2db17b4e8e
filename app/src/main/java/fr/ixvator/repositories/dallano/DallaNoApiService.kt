/*
 * Declares Retrofit endpoints for an authenticator code flow that reads a request's method info,
 * sends a code, validates it and falls back from biometrics. Each call names the request by its
 * requestId in the URL path.
 */
package fr.ixvator.repositories.dallano

import app.timeout.Backoff
import fr.ixvator.repositories.dallano.entities.ClientIdBody
import fr.ixvator.repositories.dallano.entities.MethodResponse
import fr.ixvator.repositories.dallano.entities.ValidateCodeRequest
import fr.ixvator.repositories.dallano.entities.ValidateCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call below is annotated for backoff handling by app.timeout.Backoff.
 */
@Backoff
internal interface DallaNoApiService {

    /**
     * Sends client_id as a query parameter, while sendCode and biometricFallback put it in a
     * ClientIdBody.
     */
    @GET("api/authenticator/v2/code/{requestId}/info")
    suspend fun getMethodInfo(
        @Path("requestId") requestId: String,
        @Query("client_id") clientId: String,
    ): MethodResponse

    /**
     * The body is parsed as the sealed SendCodeResponse, so the reply decides between the OTP and
     * biometric forms.
     */
    @POST("api/authenticator/v1/code/{requestId}/send")
    suspend fun sendCode(
        @Path("requestId") requestId: String,
        @Body clientIdBody: ClientIdBody,
    ): SendCodeResponse

    /**
     * Returning the body type directly makes Retrofit throw on a non-2xx reply.
     */
    @POST("api/authenticator/v1/code/{requestId}/validate")
    suspend fun validateCode(
        @Path("requestId") requestId: String,
        @Body validateCodeRequest: ValidateCodeRequest,
    ): ValidateCodeResponse

    @POST("api/authenticator/v1/code/{request_id}/biometrics_fallback")
    suspend fun biometricFallback(
        @Path("request_id") requestId: String,
        @Body clientIdBody: ClientIdBody,
    ): Response<Unit>
}
