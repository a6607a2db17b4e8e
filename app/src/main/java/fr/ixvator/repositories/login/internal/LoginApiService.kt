package fr.ixvator.repositories.login.internal

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

/**
 * Retrofit service for the login part.
 */
interface LoginApiService {

    /**
     * Finish login.
     *
     * @param finishLoginParameters Finish login parameters
     * @param secureLoginCookie     Secure login cookie
     *
     * @return Response.
     */
    @GET("api/authenticator/v1/users/login/codecallback")
    suspend fun finishLogin(
        @QueryMap finishLoginParameters: Map<String, String>,
        @Header(COOKIE_HEADER_KEY) secureLoginCookie: String,
    ): Response<Unit>

    /**
     * The secure login cookie is sent as a raw Cookie header value, so the caller passes it
     * already formatted.
     */
    companion object {
        const val COOKIE_HEADER_KEY = "Cookie"
    }
}
