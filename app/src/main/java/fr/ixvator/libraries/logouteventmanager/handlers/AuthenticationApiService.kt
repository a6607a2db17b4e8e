/*
 * Declares the Retrofit GET call to the logout endpoint, sending the client id and redirect URI as
 * query parameters.
 */
package fr.ixvator.libraries.logouteventmanager.handlers

import retrofit2.http.GET
import retrofit2.http.Query
import app.timeout.Backoff
import app.timeout.Deadline

/**
 * Interface for Authentication endpoints using Retrofit annotations.
 */
interface AuthenticationApiService {

    /**
     * With no return type, callers learn of a failed call only through a thrown exception.
     */
    @Deadline
    @Backoff
    @GET("api/authenticator/v1/users/logout")
    suspend fun logout(
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: String
    )
}
