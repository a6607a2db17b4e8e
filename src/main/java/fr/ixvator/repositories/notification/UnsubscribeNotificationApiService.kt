package fr.ixvator.repositories.notification

import retrofit2.Response
import si0.b
import si0.s_2
import app.timeout.Deadline

interface UnsubscribeNotificationApiService {

    /**
     * The device id is substituted into the path, so it must be the same id that was sent at
     * registration.
     */
    @Deadline
    @b("/api/notifications/v1/devices/{deviceId}")
    suspend fun unregisterDevice(@s_2("deviceId") deviceId: String): Response<Unit>
}
