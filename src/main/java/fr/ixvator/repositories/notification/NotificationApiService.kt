package fr.ixvator.repositories.notification

import fr.ixvator.repositories.notification.entities.Device
import retrofit2.Response
import si0.a_2
import si0.o_2

interface NotificationApiService {

    /**
     * Registers this device for notifications; the body carries the device id, its type and the
     * topics it supports.
     */
    @o_2("/api/notifications/v1/devices")
    suspend fun registerDevice(@a_2 device: Device): Response<Unit>
}
