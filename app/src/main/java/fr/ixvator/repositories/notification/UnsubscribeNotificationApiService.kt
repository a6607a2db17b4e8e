/*
 * Declares a Retrofit endpoint that unregisters a device with an HTTP DELETE, placing the given
 * deviceId into the path segment.
 */
package fr.ixvator.repositories.notification

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path
import app.timeout.Deadline

interface UnsubscribeNotificationApiService {

    @Deadline
    @DELETE("/api/notifications/v1/devices/{deviceId}")
    suspend fun unregisterDevice(@Path("deviceId") deviceId: String): Response<Unit>
}
