/*
 * Declares a suspending Retrofit GET call that returns a pre-profiling session id.
 */
package fr.ixvator.libraries.threatmetrix.net

import retrofit2.http.GET

internal interface ApiService {

    @GET("api/authenticator/v1/users/pre_profiling")
    suspend fun getProfilingId(): SessionIdResponse
}
