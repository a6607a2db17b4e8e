package fr.ixvator.repositories.messaging.datasources.remote.services

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * use this api service to deregister a device by calling our API.
 */
internal interface DeviceDeregistrationApiService {

    @DELETE("api/hal/{$USER_ID}/device/{deviceType}/{deviceToken}")
    suspend fun unregisterDevice(
        @Path(USER_ID) userId: String,
        @Path("deviceType") deviceType: String,
        @Path("deviceToken") deviceToken: String
    ): Response<Unit>
}
