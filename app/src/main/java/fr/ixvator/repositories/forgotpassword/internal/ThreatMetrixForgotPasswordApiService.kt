/*
 * Declares a Retrofit suspend call that sends a serialized password body with HTTP PUT, passing
 * the caller's login cookie string as the Cookie header.
 */
package fr.ixvator.repositories.forgotpassword.internal

import fr.ixvator.repositories.forgotpassword.internal.entities.UpdatePasswordRequest
import fr.ixvator.repositories.forgotpassword.internal.entities.UpdatePasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

internal interface ThreatMetrixForgotPasswordApiService {
    /**
     * It returns the raw Response, so callers must check the status code and a body that may be
     * null.
     */
    @PUT("api/authenticator/v4/users/password")
    suspend fun updatePassword(
        @Body body: UpdatePasswordRequest,
        @Header("Cookie") secureLoginCookie: String,
    ): Response<UpdatePasswordResponse>
}
