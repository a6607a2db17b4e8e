/*
 * Declares Retrofit suspend calls that read the whole set of notification preferences and patch
 * preferences, each in a v3 and a v4 form. Reads return the parsed response entity, while patches
 * return only the HTTP response.
 */
package fr.ixvator.repositories.notificationPreferences

import fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiRequest
import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
interface NotificationPreferencesApiService {

    /**
     * The v3 and v4 endpoints share response and request types, so a change to either entity
     * affects both versions.
     */
    @GET("/api/notifications/v3/preferences")
    suspend fun getAllUserPreferencesV3(): Response<NotificationPreferencesApiResponse>

    @GET("/api/notifications/v4/preferences")
    suspend fun getAllUserPreferencesV4(): Response<NotificationPreferencesApiResponse>

    /**
     * Returns Response<Unit>, so callers learn whether the patch succeeded only from the status
     * code.
     */
    @PATCH("/api/notifications/v3/preferences")
    suspend fun patchUserPreferenceV3(@Body notificationPreferencesApiRequest: NotificationPreferencesApiRequest): Response<Unit>

    /**
     * Sends the same request entity as the v3 patch, only to the v4 path.
     */
    @PATCH("/api/notifications/v4/preferences")
    suspend fun patchUserPreferenceV4(@Body notificationPreferencesApiRequest: NotificationPreferencesApiRequest): Response<Unit>
}
