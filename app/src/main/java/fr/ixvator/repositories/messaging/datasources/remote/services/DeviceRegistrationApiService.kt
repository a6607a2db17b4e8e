package fr.ixvator.repositories.messaging.datasources.remote.services

import fr.ixvator.repositories.messaging.entities.api.RegisterDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * use this api service to register a device by calling our API.
 */
internal interface DeviceRegistrationApiService {

    /**
     * Returns Response<Unit> so callers check the status code themselves instead of getting an
     * exception for a non-2xx reply.
     */
    @POST("api/hal/{$USER_ID}/device")
    suspend fun registerDevice(
        @Path(USER_ID) userId: String,
        @Body registerDeviceRequest: RegisterDeviceRequest
    ): Response<Unit>
}
