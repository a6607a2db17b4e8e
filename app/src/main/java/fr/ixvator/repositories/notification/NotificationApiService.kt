/*
 * Declares a Retrofit endpoint that registers a device by POSTing it as the JSON body; the caller
 * reads the result from the returned Response.
 */
package fr.ixvator.repositories.notification

import fr.ixvator.repositories.notification.entities.Device
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
interface NotificationApiService {

    @POST("/api/notifications/v1/devices")
    suspend fun registerDevice(@Body device: Device): Response<Unit>
}
