package fr.ixvator.libraries.loginstatustracker.network

import http.Post2

/**
 * The api service for this library.
 */
internal interface ApiService {

    /**
     * Tracks whether the user is logged in or not.
     */
    @Post2("api/authenticator/v1/track_logged_unlogged")
    suspend operator fun invoke()
}
