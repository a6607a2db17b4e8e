/*
 * Retrofit interface for the third-party integration auth endpoint.
 */
package com.oblera.domain.messaging.repositories.source.integration

import com.oblera.domain.messaging.repositories.model.api.IntegrationAuthApiResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface IntegrationAuthApiRest {
    /**
     * Posts the token request as the body, and the userId segment is filled from the parameter
     * named by USER_ID.
     */
    @POST(value = "api/hal/{userId}/thirdpartyintegrations/auth")
    fun getIntegrationFlowUrl(
        @Path(USER_ID) userId: String,
        @Body getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): Observable<IntegrationAuthApiResult>

    companion object {
        // Must match the {userId} placeholder in the POST path, or Retrofit rejects the method.
        const val USER_ID = "userId"
    }
}
