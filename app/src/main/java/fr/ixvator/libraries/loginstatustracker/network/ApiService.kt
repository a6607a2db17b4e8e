package fr.ixvator.libraries.loginstatustracker.network

import retrofit2.http.POST

/**
 * The api service for this library.
 */
internal interface ApiService {

    /**
     * Tracks whether the user is logged in or not.
     */
    @POST("api/authenticator/v1/track_logged_unlogged")
    suspend operator fun invoke()
}
