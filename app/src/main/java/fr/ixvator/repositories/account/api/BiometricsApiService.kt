package fr.ixvator.repositories.account.api

import app.timeout.Backoff
import fr.ixvator.repositories.account.entities.HasBiometricsRegisteredResponse
import fr.ixvator.repositories.account.entities.RegisterBiometricRequest
import fr.ixvator.repositories.account.entities.RequestBiometricChangeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Backoff applies to every call in this interface. Each call takes the secure login cookie
 * explicitly in the Cookie header instead of relying on client-side cookie handling.
 */
@Backoff
@Suppress("MaxLineLength")
internal interface BiometricsApiService {

    /**
     * Checks whether the biometrics authentication is registered for the current user
     *
     * @param secureLoginCookie A cookie containing the authentication method
     * and an authentication token
     */
    @GET("api/authenticator/v1/users/me/biometrics/enabled")
    suspend fun hasBiometricsRegistered(
        @Header("Cookie") secureLoginCookie: String,
        @Query("from_onboarding") fromOnboarding: Boolean,
    ): HasBiometricsRegisteredResponse

    /**
     * Request to register the biometrics authentication for the current user
     *
     * @param secureLoginCookie A cookie containing the authentication method
     * and an authentication token
     * @param request: A payload describing your application and your key to register
     */
    @PUT("api/authenticator/v1/users/biometrics")
    suspend fun registerBiometrics(
        @Header("Cookie") secureLoginCookie: String,
        @Body
        request: RegisterBiometricRequest,
    ): Response<Unit>

    /**
     * Request a change of the biometrics authentication of the current user
     *
     * @param secureLoginCookie A cookie containing the authentication method
     * and an authentication token
     * @param request: A payload describing the requested change
     */
    @POST("api/authenticator/v1/users/biometrics/change")
    suspend fun requestBiometricsChange(
        @Header("Cookie") secureLoginCookie: String,
        @Body
        request: RequestBiometricChangeRequest,
    ): RequestBiometricChangeResponse
}
