/*
 * Retrofit declaration of one suspend GET that finishes a login by sending a parameter map as
 * query string and a cookie string as the Cookie header.
 */
package fr.ixvator.repositories.login.internal.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.Response

internal interface LoginApiService {

    /**
     * The body is read as Unit, so callers rely only on the status and headers of the Response.
     */
    @GET("api/authenticator/v1/users/login/codecallback")
    suspend fun finishLogin(
        @QueryMap finishLoginParameters: Map<String, String>,
        @Header("Cookie") secureLoginCookie: String
    ): Response<Unit>
}
