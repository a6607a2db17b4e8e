/*
 * Retrofit declarations of three suspend GET callbacks, each sending its parameters as a query map
 * and returning a bodiless Response whose status and headers the caller inspects.
 */
package fr.ixvator.repositories.login.internal.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.Response

internal interface SocialLoginApiService {

    @GET("api/authenticator/v1/passwordless_login/codecallback")
    suspend fun passwordlessLoginCodecallback(
        @QueryMap queryParameters: Map<String, String>
    ): Response<Unit>

    /**
     * Only this callback sends a session cookie; provider fills the {provider} path segment, which
     * Retrofit URL-encodes by default.
     */
    @GET("api/social-handler/v1/auth/{provider}/codecallback")
    suspend fun socialHandlerCallback(
        @Header("Cookie") sessionCookie: String,
        @Path("provider") provider: String,
        @QueryMap queryParameters: Map<String, String>
    ): Response<Unit>

    @GET("api/authenticator/v1/social_login/codecallback")
    suspend fun socialLoginCallback(
        @QueryMap queryParameters: Map<String, String>
    ): Response<Unit>
}
