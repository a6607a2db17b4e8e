package fr.ixvator.repositories.notificationPreferences

import fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiRequest
import fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiResponse
import retrofit2.Response
import si0.a_2
import si0.f_2
import si0.n_2

interface NotificationPreferencesApiService {

    /**
     * The v3 and v4 endpoints share response and request types, so a change to either entity
     * affects both versions.
     */
    @f_2("/api/notifications/v3/preferences")
    suspend fun getAllUserPreferencesV3(): Response<NotificationPreferencesApiResponse>

    @f_2("/api/notifications/v4/preferences")
    suspend fun getAllUserPreferencesV4(): Response<NotificationPreferencesApiResponse>

    @n_2("/api/notifications/v3/preferences")
    suspend fun patchUserPreferenceV3(@a_2 notificationPreferencesApiRequest: NotificationPreferencesApiRequest): Response<Unit>

    @n_2("/api/notifications/v4/preferences")
    suspend fun patchUserPreferenceV4(@a_2 notificationPreferencesApiRequest: NotificationPreferencesApiRequest): Response<Unit>
}
