/*
 * Retrofit declaration that starts a social login for the provider named in the path, adding query
 * parameters and expecting no body.
 */
package fr.ixvator.repositories.login.internal.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface ThreatMetrixSocialLoginApiService {

    @GET("api/social-handler/v1/auth/{provider}")
    suspend fun initSocialLogin(
        @Path("provider") provider: String,
        @QueryMap queryParameters: Map<String, String>,
    ): Response<Unit>

}
