/*
 * Retrofit contract with a single suspending POST call that sends a dev-mode flag and returns the
 * push inbox authentication response.
 */
package fr.ixvator.repositories.notificationcenter

import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationRequest
import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationCenterApiService {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, ignoring any path
     * in the base URL.
     */
    @POST("/api/notifications/v2/batch/authentication")
    suspend fun getPushInboxAuthenticationKey(
        @Body body: PushInboxAuthenticationRequest
    ): PushInboxAuthenticationResponse
}
